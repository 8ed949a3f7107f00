/*
 * Makes the compiled strategies of the detection package callable from a Stratego interpreter by
 * binding each one as a strategy variable in the interpreter's variable scope. Each of the two
 * public entry points reads that scope from the interpreter context and hands it to a private
 * worker. Both workers follow the same fixed order: they register the component name with the
 * compiled-code Context, call detection_2.init on that Context, and then add one InteropSDefT
 * binding per strategy, each built with the same env and context pair. The eager worker passes
 * each strategy's static instance, so every strategy class is loaded and initialized while it
 * runs. The lazy worker passes a class loader and a fully qualified class name instead. The two
 * workers bind the same keys, so their lists must be edited together.
 */
package detection;

import org.spoofax.interpreter.core.IContext;
import org.spoofax.interpreter.core.VarScope;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.InteropSDefT;

/**
 * Both entry points take the interpreter context (IContext) and the compiled-code Context because
 * every InteropSDefT created below receives both, while the component setup calls use the Context
 * alone.
 */
public class InteropRegisterer extends org.strategoxt.lang.InteropRegisterer {

	/**
	 * Declares no fields, so an instance carries nothing between calls; everything a registration
	 * uses arrives as method arguments.
	 */
	public InteropRegisterer() {
	}

	/**
	 * The scope is read from env each time this method is called, so the bindings go into whatever
	 * scope env reports at that moment, not one fixed when this object was built.
	 */
	public void register(IContext env, Context context) {
		// Passing the scope explicitly keeps the worker independent of where the scope comes from;
		// this overload always supplies env.getVarScope().
		register(env, context, env.getVarScope());
	}
	
	/**
	 * Lazy counterpart of register with the same scope lookup; here the strategy classes are named
	 * by string instead of referenced in code.
	 */
	public void registerLazy(IContext env, Context context, ClassLoader classLoader) {
		// The class loader is forwarded unchanged, and every lazy binding receives this same
		// loader together with a class name in the detection package.
		registerLazy(env, context, classLoader, env.getVarScope());
	}
	
	/**
	 * Eager worker. The component is registered and detection_2 is initialized before any binding
	 * is created, and registerLazy repeats these two steps in the same order, so keep the setup
	 * calls ahead of the bindings in both workers.
	 */
	private void register(IContext env, Context context, VarScope scope) {
			
		// The component name is the same literal that registerLazy uses, so a rename has to change
		// both places.
		context.registerComponent("detection");
		// Receives the same Context that every InteropSDefT below is given; both workers make this
		// call right after registering the component.
		detection_2.init(context);
		
		// Each binding pairs a key with the singleton held in a class's static instance field.
		// Reading that field loads and initializes the class during this call, and a missing or
		// renamed class is caught at compile time. By Stratego's naming scheme the trailing _s_t
		// counts strategy and then term arguments, so sugar_mmt_0_0 takes neither.
		scope.addSVar("sugar_mmt_0_0", new InteropSDefT(sugar_mmt_0_0.instance, env, context));
		scope.addSVar("localize_transformation_0_0", new InteropSDefT(localize_transformation_0_0.instance, env, context));
		scope.addSVar("localize_first_transformation_0_0", new InteropSDefT(localize_first_transformation_0_0.instance, env, context));
		// The _0_1 suffix means no strategy arguments and one term argument. The suffix is part of
		// the key, so interpreted callers must use the full name including it.
		scope.addSVar("sugar_mmt_m3_0_1", new InteropSDefT(sugar_mmt_m3_0_1.instance, env, context));
		scope.addSVar("sugar_m3_apath_0_1", new InteropSDefT(sugar_m3_apath_0_1.instance, env, context));
		scope.addSVar("type_name_0_0", new InteropSDefT(type_name_0_0.instance, env, context));
		scope.addSVar("wdldm2m3_0_0", new InteropSDefT(wdldm2m3_0_0.instance, env, context));
		scope.addSVar("wdl2m3_0_0", new InteropSDefT(wdl2m3_0_0.instance, env, context));
		scope.addSVar("prop2m3_0_0", new InteropSDefT(prop2m3_0_0.instance, env, context));
		// Where the class name puts '$' before an uppercase letter, the key leaves the '$' out:
		// class attribute$Annotations2m3_0_0 is bound as attributeAnnotations2m3_0_0. Lowercase
		// letters, digits and underscores carry over unchanged, as in wdldm2m3_0_0 and
		// sugar_m3_apath_0_1.
		scope.addSVar("attributeAnnotations2m3_0_0", new InteropSDefT(attribute$Annotations2m3_0_0.instance, env, context));
		scope.addSVar("removeInverseProperties_0_0", new InteropSDefT(remove$Inverse$Properties_0_0.instance, env, context));
		scope.addSVar("removeInversePropertiesT_0_1", new InteropSDefT(remove$Inverse$Properties$T_0_1.instance, env, context));
		// Worked example of the mapping: is$Removable$Inverse$Prop_0_2 loses its three '$' markers
		// and becomes isRemovableInverseProp_0_2, keeping _0_2, which is two term arguments.
		scope.addSVar("isRemovableInverseProp_0_2", new InteropSDefT(is$Removable$Inverse$Prop_0_2.instance, env, context));
		scope.addSVar("desugarM3_0_0", new InteropSDefT(desugar$M3_0_0.instance, env, context));
		scope.addSVar("rewritePlural_0_0", new InteropSDefT(rewrite$Plural_0_0.instance, env, context));
		scope.addSVar("rewritePluralPlus_0_0", new InteropSDefT(rewrite$Plural$Plus_0_0.instance, env, context));
		scope.addSVar("rewriteOptional_0_0", new InteropSDefT(rewrite$Optional_0_0.instance, env, context));
		scope.addSVar("includeMinCardinality_0_0", new InteropSDefT(include$Min$Cardinality_0_0.instance, env, context));
		scope.addSVar("includeMaxCardinality_0_0", new InteropSDefT(include$Max$Cardinality_0_0.instance, env, context));
		// Names with no uppercase letters, such as errf_0_1 and power_0_1, use the class name
		// itself as the key.
		scope.addSVar("errf_0_1", new InteropSDefT(errf_0_1.instance, env, context));
		scope.addSVar("power_0_1", new InteropSDefT(power_0_1.instance, env, context));
		scope.addSVar("isEven_0_0", new InteropSDefT(is$Even_0_0.instance, env, context));
		scope.addSVar("make_int_0_0", new InteropSDefT(make_int_0_0.instance, env, context));
		scope.addSVar("capitalizeFirst_0_0", new InteropSDefT(capitalize$First_0_0.instance, env, context));
		scope.addSVar("fst_0_0", new InteropSDefT(fst_0_0.instance, env, context));
		scope.addSVar("snd_0_0", new InteropSDefT(snd_0_0.instance, env, context));
		// progress$Indicator_0_1 has one marker and set$Progress$Indicator$Counter_0_0 on the next
		// line has three; each key keeps its own arity suffix.
		scope.addSVar("progressIndicator_0_1", new InteropSDefT(progress$Indicator_0_1.instance, env, context));
		scope.addSVar("setProgressIndicatorCounter_0_0", new InteropSDefT(set$Progress$Indicator$Counter_0_0.instance, env, context));
		scope.addSVar("get_first_child_0_0", new InteropSDefT(get_first_child_0_0.instance, env, context));
		scope.addSVar("get_second_child_0_0", new InteropSDefT(get_second_child_0_0.instance, env, context));
		scope.addSVar("create_anno_0_2", new InteropSDefT(create_anno_0_2.instance, env, context));
		scope.addSVar("delete_anno_0_1", new InteropSDefT(delete_anno_0_1.instance, env, context));
		scope.addSVar("annotate_identifier_0_1", new InteropSDefT(annotate_identifier_0_1.instance, env, context));
		scope.addSVar("remove_identifier_annotation_0_1", new InteropSDefT(remove_identifier_annotation_0_1.instance, env, context));
		scope.addSVar("get_file_parameter_0_1", new InteropSDefT(get_file_parameter_0_1.instance, env, context));
		// The weight-related keys from here on follow the same mapping; for example, class
		// get$Weight$From$Anno_0_0 is bound as getWeightFromAnno_0_0.
		scope.addSVar("setWeightBound_0_0", new InteropSDefT(set$Weight$Bound_0_0.instance, env, context));
		scope.addSVar("getWeightBound_0_0", new InteropSDefT(get$Weight$Bound_0_0.instance, env, context));
		scope.addSVar("weight_0_0", new InteropSDefT(weight_0_0.instance, env, context));
		scope.addSVar("computeWeight_0_0", new InteropSDefT(compute$Weight_0_0.instance, env, context));
		scope.addSVar("customWeight_0_0", new InteropSDefT(custom$Weight_0_0.instance, env, context));
		scope.addSVar("defaultWeight_0_0", new InteropSDefT(default$Weight_0_0.instance, env, context));
		scope.addSVar("getWeightFromAnno_0_0", new InteropSDefT(get$Weight$From$Anno_0_0.instance, env, context));
		scope.addSVar("setWeightToAnno_0_0", new InteropSDefT(set$Weight$To$Anno_0_0.instance, env, context));
		scope.addSVar("removeWeightAnno_0_0", new InteropSDefT(remove$Weight$Anno_0_0.instance, env, context));
		scope.addSVar("removeWeightAnnos_0_0", new InteropSDefT(remove$Weight$Annos_0_0.instance, env, context));
		scope.addSVar("getSimplest_0_0", new InteropSDefT(get$Simplest_0_0.instance, env, context));
		scope.addSVar("getHighest_0_0", new InteropSDefT(get$Highest_0_0.instance, env, context));
		scope.addSVar("boundOnWeight_0_1", new InteropSDefT(bound$On$Weight_0_1.instance, env, context));
		scope.addSVar("subtractTransformationFromBound_0_1", new InteropSDefT(subtract$Transformation$From$Bound_0_1.instance, env, context));
		// nrNodes_0_0 here and NrNodes_0_0 further down differ only in the case of the first
		// letter. They come from nr$Nodes_0_0 and $Nr$Nodes_0_0 and are distinct keys.
		scope.addSVar("nrNodes_0_0", new InteropSDefT(nr$Nodes_0_0.instance, env, context));
		scope.addSVar("soHowSmallIsThisNodeRelatively_0_0", new InteropSDefT(so$How$Small$Is$This$Node$Relatively_0_0.instance, env, context));
		// transform_0_1 and transform_0_2 share a stem but have different suffixes, so they are
		// two separate keys, each bound to its own class.
		scope.addSVar("transform_0_1", new InteropSDefT(transform_0_1.instance, env, context));
		scope.addSVar("transform_0_2", new InteropSDefT(transform_0_2.instance, env, context));
		// The _1_1 suffix means one strategy argument and one term argument; an interpreted call
		// must supply both.
		scope.addSVar("transformAt_1_1", new InteropSDefT(transform$At_1_1.instance, env, context));
		scope.addSVar("transformAtEach_1_1", new InteropSDefT(transform$At$Each_1_1.instance, env, context));
		// at$Locator_1_1 has the same one-strategy, one-term shape as transformAt_1_1 and is
		// mapped the same way.
		scope.addSVar("atLocator_1_1", new InteropSDefT(at$Locator_1_1.instance, env, context));
		scope.addSVar("substituteWith_0_1", new InteropSDefT(substitute$With_0_1.instance, env, context));
		scope.addSVar("substituteAtLocator_0_2", new InteropSDefT(substitute$At$Locator_0_2.instance, env, context));
		scope.addSVar("removeAtLocator_0_1", new InteropSDefT(remove$At$Locator_0_1.instance, env, context));
		scope.addSVar("removeAllFromModel_0_1", new InteropSDefT(remove$All$From$Model_0_1.instance, env, context));
		scope.addSVar("removeFromModel_0_1", new InteropSDefT(remove$From$Model_0_1.instance, env, context));
		scope.addSVar("addAtLocator_0_2", new InteropSDefT(add$At$Locator_0_2.instance, env, context));
		scope.addSVar("insert_all_before_0_2", new InteropSDefT(insert_all_before_0_2.instance, env, context));
		scope.addSVar("insert_before_0_2", new InteropSDefT(insert_before_0_2.instance, env, context));
		// The location keys that follow differ only in how many Grand words they contain. Each
		// word is a separate '$'-marked segment in the class name:
		// get$Grand$Grand$Parent$Location_0_1 has four markers and becomes
		// getGrandGrandParentLocation_0_1.
		scope.addSVar("getLocation_0_1", new InteropSDefT(get$Location_0_1.instance, env, context));
		scope.addSVar("getParentLocation_0_1", new InteropSDefT(get$Parent$Location_0_1.instance, env, context));
		scope.addSVar("getGrandParentLocation_0_1", new InteropSDefT(get$Grand$Parent$Location_0_1.instance, env, context));
		scope.addSVar("getGrandGrandParentLocation_0_1", new InteropSDefT(get$Grand$Grand$Parent$Location_0_1.instance, env, context));
		scope.addSVar("getGrandGrandGrandParentLocation_0_1", new InteropSDefT(get$Grand$Grand$Grand$Parent$Location_0_1.instance, env, context));
		scope.addSVar("getGrandGrandGrandGrandParentLocation_0_1", new InteropSDefT(get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance, env, context));
		scope.addSVar("getFirstStep_0_0", new InteropSDefT(get$First$Step_0_0.instance, env, context));
		scope.addSVar("eqFirstStep_0_0", new InteropSDefT(eq$First$Step_0_0.instance, env, context));
		scope.addSVar("getLastStep_0_0", new InteropSDefT(get$Last$Step_0_0.instance, env, context));
		scope.addSVar("removeFirstStep_0_0", new InteropSDefT(remove$First$Step_0_0.instance, env, context));
		scope.addSVar("removeLastStep_0_0", new InteropSDefT(remove$Last$Step_0_0.instance, env, context));
		scope.addSVar("removeLastStepYield_0_0", new InteropSDefT(remove$Last$Step$Yield_0_0.instance, env, context));
		// A one-letter word still gets its own marker: chop$All$A$Paths_0_0 becomes
		// chopAllAPaths_0_0.
		scope.addSVar("chopAllAPaths_0_0", new InteropSDefT(chop$All$A$Paths_0_0.instance, env, context));
		scope.addSVar("chopAPath_0_0", new InteropSDefT(chop$A$Path_0_0.instance, env, context));
		scope.addSVar("lastIndexDifference_0_0", new InteropSDefT(last$Index$Difference_0_0.instance, env, context));
		scope.addSVar("extendAPath_0_1", new InteropSDefT(extend$A$Path_0_1.instance, env, context));
		scope.addSVar("extendAPathExpr_0_1", new InteropSDefT(extend$A$Path$Expr_0_1.instance, env, context));
		scope.addSVar("simplifyAPath_0_0", new InteropSDefT(simplify$A$Path_0_0.instance, env, context));
		scope.addSVar("simplifyAPathComponent_0_0", new InteropSDefT(simplify$A$Path$Component_0_0.instance, env, context));
		scope.addSVar("combineIndexStep_0_0", new InteropSDefT(combine$Index$Step_0_0.instance, env, context));
		scope.addSVar("combineIndexStepF_0_0", new InteropSDefT(combine$Index$Step$F_0_0.instance, env, context));
		// getAtt_0_1 here and getAtt_0_2 a few lines down come from the same class stem get$Att
		// with different suffixes. Before adding another arity of an existing name, check the
		// whole list for a clash.
		scope.addSVar("getAtt_0_1", new InteropSDefT(get$Att_0_1.instance, env, context));
		scope.addSVar("getAttAnn_0_1", new InteropSDefT(get$Att$Ann_0_1.instance, env, context));
		scope.addSVar("getAttAnnValue_0_1", new InteropSDefT(get$Att$Ann$Value_0_1.instance, env, context));
		scope.addSVar("removeAttAnn_0_1", new InteropSDefT(remove$Att$Ann_0_1.instance, env, context));
		// has_constructor_0_1 has no uppercase letters, so its key is identical to its class name.
		scope.addSVar("has_constructor_0_1", new InteropSDefT(has_constructor_0_1.instance, env, context));
		scope.addSVar("isType_0_0", new InteropSDefT(is$Type_0_0.instance, env, context));
		scope.addSVar("isAtt_0_0", new InteropSDefT(is$Att_0_0.instance, env, context));
		scope.addSVar("typeName_0_0", new InteropSDefT(type$Name_0_0.instance, env, context));
		scope.addSVar("typeAtts_0_0", new InteropSDefT(type$Atts_0_0.instance, env, context));
		scope.addSVar("getType_0_1", new InteropSDefT(get$Type_0_1.instance, env, context));
		scope.addSVar("getAtt_0_2", new InteropSDefT(get$Att_0_2.instance, env, context));
		scope.addSVar("advanceTransformations_0_1", new InteropSDefT(advance$Transformations_0_1.instance, env, context));
		scope.addSVar("advanceTransformation_0_1", new InteropSDefT(advance$Transformation_0_1.instance, env, context));
		scope.addSVar("removesAddition_0_2", new InteropSDefT(removes$Addition_0_2.instance, env, context));
		scope.addSVar("addsRemoval_0_2", new InteropSDefT(adds$Removal_0_2.instance, env, context));
		scope.addSVar("transformForDetection_0_1", new InteropSDefT(transform$For$Detection_0_1.instance, env, context));
		scope.addSVar("substitutionDenied_0_0", new InteropSDefT(substitution$Denied_0_0.instance, env, context));
		// This key has no _s_t suffix; it is bound exactly as the class name reads, and
		// registerLazy uses the same bare name.
		scope.addSVar("c_453", new InteropSDefT(c_453.instance, env, context));
		scope.addSVar("a_normalize_0_0", new InteropSDefT(a_normalize_0_0.instance, env, context));
		// The class $Normalize_0_0 starts with a marker, so its key begins with an uppercase
		// letter. It is a different key from a_normalize_0_0 on the line above, despite the shared
		// word.
		scope.addSVar("Normalize_0_0", new InteropSDefT($Normalize_0_0.instance, env, context));
		scope.addSVar("apath_eval_0_1", new InteropSDefT(apath_eval_0_1.instance, env, context));
		scope.addSVar("eval_0_1", new InteropSDefT(eval_0_1.instance, env, context));
		// deriveTransformation_0_0 and deriveTransformation_0_2 share a stem and are kept apart
		// only by their suffixes.
		scope.addSVar("deriveTransformation_0_0", new InteropSDefT(derive$Transformation_0_0.instance, env, context));
		scope.addSVar("deriveTransformation_0_2", new InteropSDefT(derive$Transformation_0_2.instance, env, context));
		scope.addSVar("deriveTransformationId_0_1", new InteropSDefT(derive$Transformation$Id_0_1.instance, env, context));
		scope.addSVar("deriveTransformationSub_0_1", new InteropSDefT(derive$Transformation$Sub_0_1.instance, env, context));
		scope.addSVar("deriveTransformationCons_0_2", new InteropSDefT(derive$Transformation$Cons_0_2.instance, env, context));
		scope.addSVar("deriveTransformationList_0_2", new InteropSDefT(derive$Transformation$List_0_2.instance, env, context));
		scope.addSVar("deriveTransformationListRecursive_0_2", new InteropSDefT(derive$Transformation$List$Recursive_0_2.instance, env, context));
		// add$If$Successful_1_1 and add$Result$To$List_1_1 both take one strategy and one term
		// argument.
		scope.addSVar("addIfSuccessful_1_1", new InteropSDefT(add$If$Successful_1_1.instance, env, context));
		scope.addSVar("addResultToList_1_1", new InteropSDefT(add$Result$To$List_1_1.instance, env, context));
		scope.addSVar("detectionRemovalToRegularRemoval_0_0", new InteropSDefT(detection$Removal$To$Regular$Removal_0_0.instance, env, context));
		// The editor_ keys keep their lowercase prefix. editor_wdldm2m3_0_0 is a separate key from
		// wdldm2m3_0_0 bound earlier.
		scope.addSVar("editor_set_transformation_input_0_0", new InteropSDefT(editor_set_transformation_input_0_0.instance, env, context));
		scope.addSVar("editor_detect_transformation_0_0", new InteropSDefT(editor_detect_transformation_0_0.instance, env, context));
		scope.addSVar("editor_wdldm2m3_0_0", new InteropSDefT(editor_wdldm2m3_0_0.instance, env, context));
		scope.addSVar("detect_0_0", new InteropSDefT(detect_0_0.instance, env, context));
		scope.addSVar("detect_options_0_0", new InteropSDefT(detect_options_0_0.instance, env, context));
		// Consecutive one-letter words each carry a marker: weighed$D$T_0_3 becomes weighedDT_0_3,
		// with three term arguments.
		scope.addSVar("weighedDT_0_3", new InteropSDefT(weighed$D$T_0_3.instance, env, context));
		scope.addSVar("removeWeights_0_0", new InteropSDefT(remove$Weights_0_0.instance, env, context));
		scope.addSVar("main_0_0", new InteropSDefT(main_0_0.instance, env, context));
		// From here the class names begin with '$' because the name starts with an uppercase
		// letter. $Transformation_3_0 is bound as Transformation_3_0 (three strategy arguments, no
		// term arguments), and $M$M_1_0 on a later line becomes MM_1_0.
		scope.addSVar("Transformation_3_0", new InteropSDefT($Transformation_3_0.instance, env, context));
		scope.addSVar("APath_1_0", new InteropSDefT($A$Path_1_0.instance, env, context));
		scope.addSVar("SubType_3_0", new InteropSDefT($Sub$Type_3_0.instance, env, context));
		scope.addSVar("Type_2_0", new InteropSDefT($Type_2_0.instance, env, context));
		scope.addSVar("MM_1_0", new InteropSDefT($M$M_1_0.instance, env, context));
		// Each capitalized _0_0 key from here on is followed by an aux_ key with suffix _0_1. The
		// aux_ prefix survives unchanged and only the markers after it are dropped, giving
		// aux_ProgressIndicatorCounter_0_1.
		scope.addSVar("ProgressIndicatorCounter_0_0", new InteropSDefT($Progress$Indicator$Counter_0_0.instance, env, context));
		scope.addSVar("aux_ProgressIndicatorCounter_0_1", new InteropSDefT(aux_$Progress$Indicator$Counter_0_1.instance, env, context));
		scope.addSVar("TransformationDetectionWeightBound_0_0", new InteropSDefT($Transformation$Detection$Weight$Bound_0_0.instance, env, context));
		scope.addSVar("aux_TransformationDetectionWeightBound_0_1", new InteropSDefT(aux_$Transformation$Detection$Weight$Bound_0_1.instance, env, context));
		// Built from $Nr$Nodes_0_0, this key differs from the nrNodes_0_0 binding made earlier
		// only in the case of its first letter.
		scope.addSVar("NrNodes_0_0", new InteropSDefT($Nr$Nodes_0_0.instance, env, context));
		scope.addSVar("aux_NrNodes_0_1", new InteropSDefT(aux_$Nr$Nodes_0_1.instance, env, context));
		scope.addSVar("EditorTransformationInput_0_0", new InteropSDefT($Editor$Transformation$Input_0_0.instance, env, context));
		// Last eager binding. A strategy added to the package needs a line here and a matching
		// line at the end of registerLazy, or the two paths expose different sets of names.
		scope.addSVar("aux_EditorTransformationInput_0_1", new InteropSDefT(aux_$Editor$Transformation$Input_0_1.instance, env, context));
	}
	
	/**
	 * Lazy worker, mirroring register entry for entry with the same keys in the same order. Each
	 * InteropSDefT receives the class loader and a fully qualified name rather than an instance,
	 * so this method's code references no strategy class.
	 */
	private void registerLazy(IContext env, Context context, ClassLoader classLoader, VarScope scope) {
			
		// Same component name as in the eager worker; both paths register under one name.
		context.registerComponent("detection");
		// detection_2 is still referenced directly, so calling its static init loads that one
		// class even on the lazy path; only the strategy classes are named by string.
		detection_2.init(context);
		
		// The compiler does not check these strings. Each must be "detection." followed by the
		// exact class name, '$' markers included, so a typo here compiles and only fails at run
		// time.
		scope.addSVar("sugar_mmt_0_0", new InteropSDefT(classLoader, "detection.sugar_mmt_0_0", env, context));
		scope.addSVar("localize_transformation_0_0", new InteropSDefT(classLoader, "detection.localize_transformation_0_0", env, context));
		scope.addSVar("localize_first_transformation_0_0", new InteropSDefT(classLoader, "detection.localize_first_transformation_0_0", env, context));
		scope.addSVar("sugar_mmt_m3_0_1", new InteropSDefT(classLoader, "detection.sugar_mmt_m3_0_1", env, context));
		scope.addSVar("sugar_m3_apath_0_1", new InteropSDefT(classLoader, "detection.sugar_m3_apath_0_1", env, context));
		scope.addSVar("type_name_0_0", new InteropSDefT(classLoader, "detection.type_name_0_0", env, context));
		scope.addSVar("wdldm2m3_0_0", new InteropSDefT(classLoader, "detection.wdldm2m3_0_0", env, context));
		scope.addSVar("wdl2m3_0_0", new InteropSDefT(classLoader, "detection.wdl2m3_0_0", env, context));
		scope.addSVar("prop2m3_0_0", new InteropSDefT(classLoader, "detection.prop2m3_0_0", env, context));
		// The string keeps the markers that the key drops: the key is attributeAnnotations2m3_0_0
		// and the string is detection.attribute$Annotations2m3_0_0. Copying the key into the
		// string would name a class that the eager list does not reference.
		scope.addSVar("attributeAnnotations2m3_0_0", new InteropSDefT(classLoader, "detection.attribute$Annotations2m3_0_0", env, context));
		scope.addSVar("removeInverseProperties_0_0", new InteropSDefT(classLoader, "detection.remove$Inverse$Properties_0_0", env, context));
		scope.addSVar("removeInversePropertiesT_0_1", new InteropSDefT(classLoader, "detection.remove$Inverse$Properties$T_0_1", env, context));
		// The string detection.is$Removable$Inverse$Prop_0_2 must carry all three markers and the
		// _0_2 suffix to match the class referenced in the eager worker.
		scope.addSVar("isRemovableInverseProp_0_2", new InteropSDefT(classLoader, "detection.is$Removable$Inverse$Prop_0_2", env, context));
		scope.addSVar("desugarM3_0_0", new InteropSDefT(classLoader, "detection.desugar$M3_0_0", env, context));
		scope.addSVar("rewritePlural_0_0", new InteropSDefT(classLoader, "detection.rewrite$Plural_0_0", env, context));
		scope.addSVar("rewritePluralPlus_0_0", new InteropSDefT(classLoader, "detection.rewrite$Plural$Plus_0_0", env, context));
		scope.addSVar("rewriteOptional_0_0", new InteropSDefT(classLoader, "detection.rewrite$Optional_0_0", env, context));
		scope.addSVar("includeMinCardinality_0_0", new InteropSDefT(classLoader, "detection.include$Min$Cardinality_0_0", env, context));
		scope.addSVar("includeMaxCardinality_0_0", new InteropSDefT(classLoader, "detection.include$Max$Cardinality_0_0", env, context));
		scope.addSVar("errf_0_1", new InteropSDefT(classLoader, "detection.errf_0_1", env, context));
		scope.addSVar("power_0_1", new InteropSDefT(classLoader, "detection.power_0_1", env, context));
		scope.addSVar("isEven_0_0", new InteropSDefT(classLoader, "detection.is$Even_0_0", env, context));
		scope.addSVar("make_int_0_0", new InteropSDefT(classLoader, "detection.make_int_0_0", env, context));
		scope.addSVar("capitalizeFirst_0_0", new InteropSDefT(classLoader, "detection.capitalize$First_0_0", env, context));
		scope.addSVar("fst_0_0", new InteropSDefT(classLoader, "detection.fst_0_0", env, context));
		scope.addSVar("snd_0_0", new InteropSDefT(classLoader, "detection.snd_0_0", env, context));
		scope.addSVar("progressIndicator_0_1", new InteropSDefT(classLoader, "detection.progress$Indicator_0_1", env, context));
		scope.addSVar("setProgressIndicatorCounter_0_0", new InteropSDefT(classLoader, "detection.set$Progress$Indicator$Counter_0_0", env, context));
		scope.addSVar("get_first_child_0_0", new InteropSDefT(classLoader, "detection.get_first_child_0_0", env, context));
		scope.addSVar("get_second_child_0_0", new InteropSDefT(classLoader, "detection.get_second_child_0_0", env, context));
		scope.addSVar("create_anno_0_2", new InteropSDefT(classLoader, "detection.create_anno_0_2", env, context));
		scope.addSVar("delete_anno_0_1", new InteropSDefT(classLoader, "detection.delete_anno_0_1", env, context));
		scope.addSVar("annotate_identifier_0_1", new InteropSDefT(classLoader, "detection.annotate_identifier_0_1", env, context));
		scope.addSVar("remove_identifier_annotation_0_1", new InteropSDefT(classLoader, "detection.remove_identifier_annotation_0_1", env, context));
		scope.addSVar("get_file_parameter_0_1", new InteropSDefT(classLoader, "detection.get_file_parameter_0_1", env, context));
		// Unlike the eager worker, a misspelled name such as set$Weight$Bound_0_0 is caught only
		// at run time, so the eager counterpart is the reference to compare against.
		scope.addSVar("setWeightBound_0_0", new InteropSDefT(classLoader, "detection.set$Weight$Bound_0_0", env, context));
		scope.addSVar("getWeightBound_0_0", new InteropSDefT(classLoader, "detection.get$Weight$Bound_0_0", env, context));
		scope.addSVar("weight_0_0", new InteropSDefT(classLoader, "detection.weight_0_0", env, context));
		scope.addSVar("computeWeight_0_0", new InteropSDefT(classLoader, "detection.compute$Weight_0_0", env, context));
		scope.addSVar("customWeight_0_0", new InteropSDefT(classLoader, "detection.custom$Weight_0_0", env, context));
		scope.addSVar("defaultWeight_0_0", new InteropSDefT(classLoader, "detection.default$Weight_0_0", env, context));
		scope.addSVar("getWeightFromAnno_0_0", new InteropSDefT(classLoader, "detection.get$Weight$From$Anno_0_0", env, context));
		scope.addSVar("setWeightToAnno_0_0", new InteropSDefT(classLoader, "detection.set$Weight$To$Anno_0_0", env, context));
		scope.addSVar("removeWeightAnno_0_0", new InteropSDefT(classLoader, "detection.remove$Weight$Anno_0_0", env, context));
		scope.addSVar("removeWeightAnnos_0_0", new InteropSDefT(classLoader, "detection.remove$Weight$Annos_0_0", env, context));
		scope.addSVar("getSimplest_0_0", new InteropSDefT(classLoader, "detection.get$Simplest_0_0", env, context));
		scope.addSVar("getHighest_0_0", new InteropSDefT(classLoader, "detection.get$Highest_0_0", env, context));
		scope.addSVar("boundOnWeight_0_1", new InteropSDefT(classLoader, "detection.bound$On$Weight_0_1", env, context));
		scope.addSVar("subtractTransformationFromBound_0_1", new InteropSDefT(classLoader, "detection.subtract$Transformation$From$Bound_0_1", env, context));
		scope.addSVar("nrNodes_0_0", new InteropSDefT(classLoader, "detection.nr$Nodes_0_0", env, context));
		scope.addSVar("soHowSmallIsThisNodeRelatively_0_0", new InteropSDefT(classLoader, "detection.so$How$Small$Is$This$Node$Relatively_0_0", env, context));
		scope.addSVar("transform_0_1", new InteropSDefT(classLoader, "detection.transform_0_1", env, context));
		scope.addSVar("transform_0_2", new InteropSDefT(classLoader, "detection.transform_0_2", env, context));
		// The _1_1 suffix belongs to both the key and the class string, so renaming the arity
		// means changing both in both workers.
		scope.addSVar("transformAt_1_1", new InteropSDefT(classLoader, "detection.transform$At_1_1", env, context));
		scope.addSVar("transformAtEach_1_1", new InteropSDefT(classLoader, "detection.transform$At$Each_1_1", env, context));
		scope.addSVar("atLocator_1_1", new InteropSDefT(classLoader, "detection.at$Locator_1_1", env, context));
		scope.addSVar("substituteWith_0_1", new InteropSDefT(classLoader, "detection.substitute$With_0_1", env, context));
		scope.addSVar("substituteAtLocator_0_2", new InteropSDefT(classLoader, "detection.substitute$At$Locator_0_2", env, context));
		scope.addSVar("removeAtLocator_0_1", new InteropSDefT(classLoader, "detection.remove$At$Locator_0_1", env, context));
		scope.addSVar("removeAllFromModel_0_1", new InteropSDefT(classLoader, "detection.remove$All$From$Model_0_1", env, context));
		scope.addSVar("removeFromModel_0_1", new InteropSDefT(classLoader, "detection.remove$From$Model_0_1", env, context));
		scope.addSVar("addAtLocator_0_2", new InteropSDefT(classLoader, "detection.add$At$Locator_0_2", env, context));
		scope.addSVar("insert_all_before_0_2", new InteropSDefT(classLoader, "detection.insert_all_before_0_2", env, context));
		scope.addSVar("insert_before_0_2", new InteropSDefT(classLoader, "detection.insert_before_0_2", env, context));
		scope.addSVar("getLocation_0_1", new InteropSDefT(classLoader, "detection.get$Location_0_1", env, context));
		scope.addSVar("getParentLocation_0_1", new InteropSDefT(classLoader, "detection.get$Parent$Location_0_1", env, context));
		scope.addSVar("getGrandParentLocation_0_1", new InteropSDefT(classLoader, "detection.get$Grand$Parent$Location_0_1", env, context));
		scope.addSVar("getGrandGrandParentLocation_0_1", new InteropSDefT(classLoader, "detection.get$Grand$Grand$Parent$Location_0_1", env, context));
		scope.addSVar("getGrandGrandGrandParentLocation_0_1", new InteropSDefT(classLoader, "detection.get$Grand$Grand$Grand$Parent$Location_0_1", env, context));
		// Longest string in the location chain: four Grand markers plus Parent and Location give
		// six '$' characters, which must match the eager counterpart character for character.
		scope.addSVar("getGrandGrandGrandGrandParentLocation_0_1", new InteropSDefT(classLoader, "detection.get$Grand$Grand$Grand$Grand$Parent$Location_0_1", env, context));
		scope.addSVar("getFirstStep_0_0", new InteropSDefT(classLoader, "detection.get$First$Step_0_0", env, context));
		scope.addSVar("eqFirstStep_0_0", new InteropSDefT(classLoader, "detection.eq$First$Step_0_0", env, context));
		scope.addSVar("getLastStep_0_0", new InteropSDefT(classLoader, "detection.get$Last$Step_0_0", env, context));
		scope.addSVar("removeFirstStep_0_0", new InteropSDefT(classLoader, "detection.remove$First$Step_0_0", env, context));
		scope.addSVar("removeLastStep_0_0", new InteropSDefT(classLoader, "detection.remove$Last$Step_0_0", env, context));
		scope.addSVar("removeLastStepYield_0_0", new InteropSDefT(classLoader, "detection.remove$Last$Step$Yield_0_0", env, context));
		// The one-letter word A keeps its marker in the string, detection.chop$All$A$Paths_0_0,
		// even though the key reads chopAllAPaths_0_0.
		scope.addSVar("chopAllAPaths_0_0", new InteropSDefT(classLoader, "detection.chop$All$A$Paths_0_0", env, context));
		scope.addSVar("chopAPath_0_0", new InteropSDefT(classLoader, "detection.chop$A$Path_0_0", env, context));
		scope.addSVar("lastIndexDifference_0_0", new InteropSDefT(classLoader, "detection.last$Index$Difference_0_0", env, context));
		scope.addSVar("extendAPath_0_1", new InteropSDefT(classLoader, "detection.extend$A$Path_0_1", env, context));
		scope.addSVar("extendAPathExpr_0_1", new InteropSDefT(classLoader, "detection.extend$A$Path$Expr_0_1", env, context));
		scope.addSVar("simplifyAPath_0_0", new InteropSDefT(classLoader, "detection.simplify$A$Path_0_0", env, context));
		scope.addSVar("simplifyAPathComponent_0_0", new InteropSDefT(classLoader, "detection.simplify$A$Path$Component_0_0", env, context));
		scope.addSVar("combineIndexStep_0_0", new InteropSDefT(classLoader, "detection.combine$Index$Step_0_0", env, context));
		scope.addSVar("combineIndexStepF_0_0", new InteropSDefT(classLoader, "detection.combine$Index$Step$F_0_0", env, context));
		scope.addSVar("getAtt_0_1", new InteropSDefT(classLoader, "detection.get$Att_0_1", env, context));
		scope.addSVar("getAttAnn_0_1", new InteropSDefT(classLoader, "detection.get$Att$Ann_0_1", env, context));
		scope.addSVar("getAttAnnValue_0_1", new InteropSDefT(classLoader, "detection.get$Att$Ann$Value_0_1", env, context));
		scope.addSVar("removeAttAnn_0_1", new InteropSDefT(classLoader, "detection.remove$Att$Ann_0_1", env, context));
		scope.addSVar("has_constructor_0_1", new InteropSDefT(classLoader, "detection.has_constructor_0_1", env, context));
		scope.addSVar("isType_0_0", new InteropSDefT(classLoader, "detection.is$Type_0_0", env, context));
		scope.addSVar("isAtt_0_0", new InteropSDefT(classLoader, "detection.is$Att_0_0", env, context));
		scope.addSVar("typeName_0_0", new InteropSDefT(classLoader, "detection.type$Name_0_0", env, context));
		scope.addSVar("typeAtts_0_0", new InteropSDefT(classLoader, "detection.type$Atts_0_0", env, context));
		scope.addSVar("getType_0_1", new InteropSDefT(classLoader, "detection.get$Type_0_1", env, context));
		scope.addSVar("getAtt_0_2", new InteropSDefT(classLoader, "detection.get$Att_0_2", env, context));
		scope.addSVar("advanceTransformations_0_1", new InteropSDefT(classLoader, "detection.advance$Transformations_0_1", env, context));
		scope.addSVar("advanceTransformation_0_1", new InteropSDefT(classLoader, "detection.advance$Transformation_0_1", env, context));
		scope.addSVar("removesAddition_0_2", new InteropSDefT(classLoader, "detection.removes$Addition_0_2", env, context));
		scope.addSVar("addsRemoval_0_2", new InteropSDefT(classLoader, "detection.adds$Removal_0_2", env, context));
		scope.addSVar("transformForDetection_0_1", new InteropSDefT(classLoader, "detection.transform$For$Detection_0_1", env, context));
		scope.addSVar("substitutionDenied_0_0", new InteropSDefT(classLoader, "detection.substitution$Denied_0_0", env, context));
		// Bare name with no suffix, resolved as detection.c_453 and bound under the same key as in
		// the eager worker.
		scope.addSVar("c_453", new InteropSDefT(classLoader, "detection.c_453", env, context));
		scope.addSVar("a_normalize_0_0", new InteropSDefT(classLoader, "detection.a_normalize_0_0", env, context));
		// For a class whose name starts with a marker, the string reads detection.$Normalize_0_0,
		// with the '$' directly after the package dot.
		scope.addSVar("Normalize_0_0", new InteropSDefT(classLoader, "detection.$Normalize_0_0", env, context));
		scope.addSVar("apath_eval_0_1", new InteropSDefT(classLoader, "detection.apath_eval_0_1", env, context));
		scope.addSVar("eval_0_1", new InteropSDefT(classLoader, "detection.eval_0_1", env, context));
		scope.addSVar("deriveTransformation_0_0", new InteropSDefT(classLoader, "detection.derive$Transformation_0_0", env, context));
		scope.addSVar("deriveTransformation_0_2", new InteropSDefT(classLoader, "detection.derive$Transformation_0_2", env, context));
		scope.addSVar("deriveTransformationId_0_1", new InteropSDefT(classLoader, "detection.derive$Transformation$Id_0_1", env, context));
		scope.addSVar("deriveTransformationSub_0_1", new InteropSDefT(classLoader, "detection.derive$Transformation$Sub_0_1", env, context));
		scope.addSVar("deriveTransformationCons_0_2", new InteropSDefT(classLoader, "detection.derive$Transformation$Cons_0_2", env, context));
		scope.addSVar("deriveTransformationList_0_2", new InteropSDefT(classLoader, "detection.derive$Transformation$List_0_2", env, context));
		scope.addSVar("deriveTransformationListRecursive_0_2", new InteropSDefT(classLoader, "detection.derive$Transformation$List$Recursive_0_2", env, context));
		scope.addSVar("addIfSuccessful_1_1", new InteropSDefT(classLoader, "detection.add$If$Successful_1_1", env, context));
		scope.addSVar("addResultToList_1_1", new InteropSDefT(classLoader, "detection.add$Result$To$List_1_1", env, context));
		scope.addSVar("detectionRemovalToRegularRemoval_0_0", new InteropSDefT(classLoader, "detection.detection$Removal$To$Regular$Removal_0_0", env, context));
		scope.addSVar("editor_set_transformation_input_0_0", new InteropSDefT(classLoader, "detection.editor_set_transformation_input_0_0", env, context));
		scope.addSVar("editor_detect_transformation_0_0", new InteropSDefT(classLoader, "detection.editor_detect_transformation_0_0", env, context));
		scope.addSVar("editor_wdldm2m3_0_0", new InteropSDefT(classLoader, "detection.editor_wdldm2m3_0_0", env, context));
		scope.addSVar("detect_0_0", new InteropSDefT(classLoader, "detection.detect_0_0", env, context));
		scope.addSVar("detect_options_0_0", new InteropSDefT(classLoader, "detection.detect_options_0_0", env, context));
		// The string keeps both one-letter markers, detection.weighed$D$T_0_3, while the key is
		// weighedDT_0_3.
		scope.addSVar("weighedDT_0_3", new InteropSDefT(classLoader, "detection.weighed$D$T_0_3", env, context));
		scope.addSVar("removeWeights_0_0", new InteropSDefT(classLoader, "detection.remove$Weights_0_0", env, context));
		scope.addSVar("main_0_0", new InteropSDefT(classLoader, "detection.main_0_0", env, context));
		// The capitalized entries from here on follow the leading-marker pattern, for example
		// detection.$Transformation_3_0 for key Transformation_3_0.
		scope.addSVar("Transformation_3_0", new InteropSDefT(classLoader, "detection.$Transformation_3_0", env, context));
		scope.addSVar("APath_1_0", new InteropSDefT(classLoader, "detection.$A$Path_1_0", env, context));
		scope.addSVar("SubType_3_0", new InteropSDefT(classLoader, "detection.$Sub$Type_3_0", env, context));
		scope.addSVar("Type_2_0", new InteropSDefT(classLoader, "detection.$Type_2_0", env, context));
		scope.addSVar("MM_1_0", new InteropSDefT(classLoader, "detection.$M$M_1_0", env, context));
		scope.addSVar("ProgressIndicatorCounter_0_0", new InteropSDefT(classLoader, "detection.$Progress$Indicator$Counter_0_0", env, context));
		// In the aux_ strings the marker comes straight after the underscore, as in
		// detection.aux_$Progress$Indicator$Counter_0_1, while the key has no '$' at all.
		scope.addSVar("aux_ProgressIndicatorCounter_0_1", new InteropSDefT(classLoader, "detection.aux_$Progress$Indicator$Counter_0_1", env, context));
		scope.addSVar("TransformationDetectionWeightBound_0_0", new InteropSDefT(classLoader, "detection.$Transformation$Detection$Weight$Bound_0_0", env, context));
		scope.addSVar("aux_TransformationDetectionWeightBound_0_1", new InteropSDefT(classLoader, "detection.aux_$Transformation$Detection$Weight$Bound_0_1", env, context));
		// detection.$Nr$Nodes_0_0 and detection.nr$Nodes_0_0 name different classes, matching the
		// two keys that differ only in the case of their first letter.
		scope.addSVar("NrNodes_0_0", new InteropSDefT(classLoader, "detection.$Nr$Nodes_0_0", env, context));
		scope.addSVar("aux_NrNodes_0_1", new InteropSDefT(classLoader, "detection.aux_$Nr$Nodes_0_1", env, context));
		scope.addSVar("EditorTransformationInput_0_0", new InteropSDefT(classLoader, "detection.$Editor$Transformation$Input_0_0", env, context));
		// Last lazy binding, the counterpart of the final eager one; keeping both lists the same
		// length and order makes any mismatch easy to spot by comparing them line by line.
		scope.addSVar("aux_EditorTransformationInput_0_1", new InteropSDefT(classLoader, "detection.aux_$Editor$Transformation$Input_0_1", env, context));
	}

}
