/*
 * Holds, as static fields filled by init, every constructor and constant term that the strategies
 * of package detection compare or build, together with a command-line runner. run calls init
 * before it builds the argument list and invokes main_0_0, so a strategy started through run sees
 * fields from the running Context's factory. Any other entry point must get init run with its
 * Context before a strategy compares a constructor. The fields are shared by all Contexts in the
 * JVM and init keeps only the last factory, so alternating Contexts with different factories
 * rebuilds every field each time.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

/**
 * The constructors and constant terms shared by the strategies of package detection, and the
 * command-line entry point. init fills every field from the context's term factory; the
 * strategies compare constructors by identity, so the fields must come from the factory that
 * builds the terms they inspect.
 */
public class detect
{
	/** The factory the fields were last made with; init makes them again for another factory. */
	private static ITermFactory initialized;

	/**
	 * Each field pairs a name with an arity, and the same name with another arity is a different
	 * constructor: IndexAnno/0 and IndexAnno/1, like Removal/0 and Removal/1, never match each
	 * other.
	 */
	public static IStrategoConstructor _consAPath_1;
	public static IStrategoConstructor _consAbbrAnnotationTest_0;
	public static IStrategoConstructor _consAbbrAttStep_1;
	public static IStrategoConstructor _consAbbrConsumeStep_0;
	public static IStrategoConstructor _consAbbrContextStep_0;
	public static IStrategoConstructor _consAbbrEntityStep_1;
	public static IStrategoConstructor _consAbbrFwdStep_1;
	public static IStrategoConstructor _consAbbrIndexStep_1;
	public static IStrategoConstructor _consAbbrListTest_0;
	public static IStrategoConstructor _consAbbrParentStep_0;
	public static IStrategoConstructor _consAbbrPath_1;
	public static IStrategoConstructor _consAbbrStep_2;
	public static IStrategoConstructor _consAbbrTupleTest_0;
	public static IStrategoConstructor _consAbsPath_1;
	public static IStrategoConstructor _consAbstractSubType_3;
	public static IStrategoConstructor _consAbstractType_2;
	public static IStrategoConstructor _consAddition_1;
	public static IStrategoConstructor _consAnd_2;
	public static IStrategoConstructor _consAnnoAbbrFwdStep_1;
	public static IStrategoConstructor _consAnnotationTest_0;
	public static IStrategoConstructor _consAtt_3;
	public static IStrategoConstructor _consAxisAnnotation_0;
	public static IStrategoConstructor _consAxisChildIndexed_1;
	public static IStrategoConstructor _consAxisChild_0;
	public static IStrategoConstructor _consAxisDescendantOrSelf_0;
	public static IStrategoConstructor _consAxisDescendant_0;
	public static IStrategoConstructor _consAxisSelf_0;
	public static IStrategoConstructor _consCall_2;
	public static IStrategoConstructor _consCollationAnno_1;
	public static IStrategoConstructor _consCollation_1;
	public static IStrategoConstructor _consConcatenation_2;
	public static IStrategoConstructor _consConsTest_0;
	public static IStrategoConstructor _consDQuoted_1;
	public static IStrategoConstructor _consDeclType_1;
	public static IStrategoConstructor _consDiv_2;
	public static IStrategoConstructor _consEntityNoSuper_3;
	public static IStrategoConstructor _consEntity_4;
	public static IStrategoConstructor _consEq_2;
	public static IStrategoConstructor _consFwdStep_2;
	public static IStrategoConstructor _consGenericSort_2;
	public static IStrategoConstructor _consGeq_2;
	public static IStrategoConstructor _consGlobalization_2;
	public static IStrategoConstructor _consGt_2;
	public static IStrategoConstructor _consIdentity_0;
	public static IStrategoConstructor _consIndexAnno_0;
	public static IStrategoConstructor _consIndexAnno_1;
	public static IStrategoConstructor _consIndex_1;
	public static IStrategoConstructor _consIntTest_0;
	public static IStrategoConstructor _consInverseAnno_2;
	public static IStrategoConstructor _consInverse_2;
	public static IStrategoConstructor _consLength_1;
	public static IStrategoConstructor _consLeq_2;
	public static IStrategoConstructor _consListTest_0;
	public static IStrategoConstructor _consLiteral_1;
	public static IStrategoConstructor _consLt_2;
	/**
	 * $M$M_1_0 compares model roots against this field by reference.
	 */
	public static IStrategoConstructor _consMM_1;
	public static IStrategoConstructor _consMinus_2;
	public static IStrategoConstructor _consMod_2;
	public static IStrategoConstructor _consMove_1;
	public static IStrategoConstructor _consMul_2;
	public static IStrategoConstructor _consNameTest_1;
	public static IStrategoConstructor _consName_1;
	public static IStrategoConstructor _consNeq_2;
	public static IStrategoConstructor _consNumeric_1;
	public static IStrategoConstructor _consOr_2;
	public static IStrategoConstructor _consPlus_2;
	public static IStrategoConstructor _consPredicate_2;
	public static IStrategoConstructor _consPrimType_1;
	public static IStrategoConstructor _consPropertyNoAnno_3;
	public static IStrategoConstructor _consProperty_4;
	public static IStrategoConstructor _consRemoval_0;
	public static IStrategoConstructor _consRemoval_1;
	public static IStrategoConstructor _consRootPath_0;
	public static IStrategoConstructor _consSQuoted_1;
	public static IStrategoConstructor _consSessionEntity_3;
	public static IStrategoConstructor _consSimpleAnno_1;
	public static IStrategoConstructor _consSimpleSort_1;
	public static IStrategoConstructor _consSimple_0;
	public static IStrategoConstructor _consSingleParamAnno_2;
	public static IStrategoConstructor _consStep_2;
	public static IStrategoConstructor _consStringTest_0;
	public static IStrategoConstructor _consSubType_3;
	public static IStrategoConstructor _consSubstitution_1;
	public static IStrategoConstructor _consTransformationList_1;
	/**
	 * $Transformation_3_0 and adds$Removal_0_2 test nodes against this field by reference.
	 */
	public static IStrategoConstructor _consTransformation_3;
	public static IStrategoConstructor _consTupleTest_0;
	public static IStrategoConstructor _consType_2;
	public static IStrategoConstructor _consUMinus_1;
	public static IStrategoConstructor _consUnion_2;
	public static IStrategoConstructor _consWeight_1;
	public static IStrategoConstructor _consWildcard_0;
	public static IStrategoConstructor _consNone_0;
	public static IStrategoConstructor _consCritical_0;
	public static IStrategoConstructor _consComp_0;
	public static IStrategoConstructor _consRef_0;
	public static IStrategoConstructor _consMinCard_1;
	public static IStrategoConstructor _consMaxCard_1;
	public static IStrategoConstructor _consIndexed_0;
	public static IStrategoConstructor _consUnique_0;
	public static IStrategoConstructor _consAbbrNameStep_0;
	/**
	 * Builds the single element of constCons8, the key list that every stored-value getter passes
	 * to dr_lookup_rule_0_2.
	 */
	public static IStrategoConstructor _consDR_DUMMY_0;
	/**
	 * A lowercase constructor with no children; const18 wraps it in a tuple.
	 */
	public static IStrategoConstructor _consstderr_0;

	/**
	 * The numbered constants mix strings, ints and reals. A real and an int of the same value,
	 * such as const27 and const5, are different terms and do not match each other.
	 */
	public static IStrategoTerm const0;
	public static IStrategoTerm const1;
	public static IStrategoTerm const2;
	public static IStrategoTerm const3;
	public static IStrategoTerm const4;
	public static IStrategoTerm const5;
	public static IStrategoTerm const6;
	public static IStrategoTerm const7;
	public static IStrategoTerm const8;
	public static IStrategoTerm const9;
	public static IStrategoTerm const10;
	public static IStrategoTerm const11;
	public static IStrategoTerm const12;
	public static IStrategoTerm const13;
	public static IStrategoTerm const14;
	public static IStrategoTerm const15;
	public static IStrategoTerm const16;
	public static IStrategoTerm const17;
	public static IStrategoTerm const18;
	public static IStrategoTerm const19;
	/**
	 * const20, const22, const40 and const45 are the rule names that the progress counter, weight
	 * bound, node count and editor input getters pass to dr_lookup_rule_0_2.
	 */
	public static IStrategoTerm const20;
	public static IStrategoTerm const21;
	public static IStrategoTerm const22;
	public static IStrategoTerm const23;
	public static IStrategoTerm const24;
	public static IStrategoTerm const25;
	public static IStrategoTerm const26;
	public static IStrategoTerm const27;
	public static IStrategoTerm const28;
	public static IStrategoTerm const29;
	public static IStrategoTerm const30;
	public static IStrategoTerm const31;
	public static IStrategoTerm const32;
	public static IStrategoTerm const33;
	public static IStrategoTerm const34;
	public static IStrategoTerm const35;
	/**
	 * add$At$Locator_0_2 passes this message to err_0_1 when its locator cannot be evaluated.
	 */
	public static IStrategoTerm const36;
	public static IStrategoTerm const37;
	public static IStrategoTerm const38;
	public static IStrategoTerm const39;
	public static IStrategoTerm const40;
	public static IStrategoTerm const41;
	public static IStrategoTerm const42;
	public static IStrategoTerm const43;
	public static IStrategoTerm const44;
	public static IStrategoTerm const45;
	public static IStrategoTerm const46;
	public static IStrategoTerm const47;
	public static IStrategoTerm const48;
	public static IStrategoTerm const49;
	public static IStrategoTerm const50;
	public static IStrategoTerm const51;
	public static IStrategoTerm const52;
	public static IStrategoTerm const53;
	public static IStrategoTerm const54;
	public static IStrategoTerm const55;
	public static IStrategoTerm const56;
	public static IStrategoTerm const57;
	public static IStrategoTerm const58;
	public static IStrategoTerm const59;
	public static IStrategoTerm const60;
	public static IStrategoTerm const61;
	public static IStrategoTerm const62;

	/**
	 * The empty list; run builds the argument list onto it, and constPredicate0 uses it as the
	 * argument list of its call.
	 */
	public static IStrategoTerm constNil0;
	public static IStrategoTerm constNone0;
	public static IStrategoTerm constCritical0;
	public static IStrategoTerm constRemoval0;
	public static IStrategoTerm constComp0;
	public static IStrategoTerm constRef0;
	/**
	 * constMinCard0 is MinCard(1) and constMinCard1 is MinCard(0): the digit in a field name
	 * numbers the constant and is not the card value.
	 */
	public static IStrategoTerm constMinCard0;
	public static IStrategoTerm constMinCard1;
	/**
	 * constMaxCard0 is MaxCard(1) and constMaxCard1 is MaxCard(-1).
	 */
	public static IStrategoTerm constMaxCard0;
	public static IStrategoTerm constMaxCard1;
	public static IStrategoTerm constIndexed0;
	/**
	 * constCons0 to constCons7 are the lists [Unique()], [Indexed()], [MaxCard(-1)], [MinCard(0),
	 * MaxCard(-1)], [MinCard(1), MaxCard(-1)], [MaxCard(1)], [MinCard(0), MaxCard(1)] and ["."].
	 */
	public static IStrategoTerm constCons0;
	public static IStrategoTerm constCons1;
	public static IStrategoTerm constCons2;
	public static IStrategoTerm constCons3;
	public static IStrategoTerm constCons4;
	public static IStrategoTerm constCons5;
	public static IStrategoTerm constCons6;
	public static IStrategoTerm constCons7;
	/**
	 * The key list [DR_DUMMY()] shared by all four stored-value getters; changing it changes the
	 * key under which every one of them looks values up.
	 */
	public static IStrategoTerm constCons8;
	public static IStrategoTerm constAPath0;
	public static IStrategoTerm constListTest0;
	public static IStrategoTerm constAbbrFwdStep1;
	public static IStrategoTerm constWildcard0;
	public static IStrategoTerm constAbbrFwdStep0;
	public static IStrategoTerm constAbbrIndexStep0;
	public static IStrategoTerm constAbbrConsumeStep0;
	public static IStrategoTerm constAbbrContextStep0;
	public static IStrategoTerm constAbbrNameStep0;
	/**
	 * Predicate(AbbrFwdStep(Wildcard()), Call(const44, [])): a wildcard step filtered by a call
	 * with no arguments.
	 */
	public static IStrategoTerm constPredicate0;
	/**
	 * constFwdStep0 steps along AxisDescendantOrSelf and constFwdStep1 along AxisSelf, both with a
	 * Wildcard test.
	 */
	public static IStrategoTerm constFwdStep0;
	public static IStrategoTerm constFwdStep1;
	public static IStrategoTerm constAxisChild0;
	public static IStrategoTerm constAxisAnnotation0;
	public static IStrategoTerm constTupleTest0;
	public static IStrategoTerm constAnnotationTest0;

	/**
	 * Pretty-print tables handed to ast2abox by editor_detect_transformation_0_0 in this order. Each
	 * constructor has its entry in one table only; the custom tables are empty.
	 */
	public static IStrategoTerm constM3PpAterm;
	public static IStrategoTerm constM3CustomPpAterm;
	public static IStrategoTerm constMmtPpAterm;
	public static IStrategoTerm constMmtCustomPpAterm;

	/**
	 * Fills every field from the factory of context. A second call with the same factory does
	 * nothing.
	 */
	public static void init(Context context) {
		ITermFactory factory = context.getFactory();
		// The test is by identity on the factory: a different factory instance, even an equal one,
		// rebuilds every field, while the same instance returns at once.
		if(factory == initialized) {
			return;
		}
		// Constructors are made first because the named constants below are built from them with
		// makeAppl.
		_consAPath_1 = factory.makeConstructor("APath", 1);
		_consAbbrAnnotationTest_0 = factory.makeConstructor("AbbrAnnotationTest", 0);
		_consAbbrAttStep_1 = factory.makeConstructor("AbbrAttStep", 1);
		_consAbbrConsumeStep_0 = factory.makeConstructor("AbbrConsumeStep", 0);
		_consAbbrContextStep_0 = factory.makeConstructor("AbbrContextStep", 0);
		_consAbbrEntityStep_1 = factory.makeConstructor("AbbrEntityStep", 1);
		_consAbbrFwdStep_1 = factory.makeConstructor("AbbrFwdStep", 1);
		_consAbbrIndexStep_1 = factory.makeConstructor("AbbrIndexStep", 1);
		_consAbbrListTest_0 = factory.makeConstructor("AbbrListTest", 0);
		_consAbbrParentStep_0 = factory.makeConstructor("AbbrParentStep", 0);
		_consAbbrPath_1 = factory.makeConstructor("AbbrPath", 1);
		_consAbbrStep_2 = factory.makeConstructor("AbbrStep", 2);
		_consAbbrTupleTest_0 = factory.makeConstructor("AbbrTupleTest", 0);
		_consAbsPath_1 = factory.makeConstructor("AbsPath", 1);
		_consAbstractSubType_3 = factory.makeConstructor("AbstractSubType", 3);
		_consAbstractType_2 = factory.makeConstructor("AbstractType", 2);
		_consAddition_1 = factory.makeConstructor("Addition", 1);
		_consAnd_2 = factory.makeConstructor("And", 2);
		_consAnnoAbbrFwdStep_1 = factory.makeConstructor("AnnoAbbrFwdStep", 1);
		_consAnnotationTest_0 = factory.makeConstructor("AnnotationTest", 0);
		_consAtt_3 = factory.makeConstructor("Att", 3);
		_consAxisAnnotation_0 = factory.makeConstructor("AxisAnnotation", 0);
		_consAxisChildIndexed_1 = factory.makeConstructor("AxisChildIndexed", 1);
		_consAxisChild_0 = factory.makeConstructor("AxisChild", 0);
		_consAxisDescendantOrSelf_0 = factory.makeConstructor("AxisDescendantOrSelf", 0);
		_consAxisDescendant_0 = factory.makeConstructor("AxisDescendant", 0);
		_consAxisSelf_0 = factory.makeConstructor("AxisSelf", 0);
		_consCall_2 = factory.makeConstructor("Call", 2);
		_consCollationAnno_1 = factory.makeConstructor("CollationAnno", 1);
		_consCollation_1 = factory.makeConstructor("Collation", 1);
		_consConcatenation_2 = factory.makeConstructor("Concatenation", 2);
		_consConsTest_0 = factory.makeConstructor("ConsTest", 0);
		_consDQuoted_1 = factory.makeConstructor("DQuoted", 1);
		_consDeclType_1 = factory.makeConstructor("DeclType", 1);
		_consDiv_2 = factory.makeConstructor("Div", 2);
		_consEntityNoSuper_3 = factory.makeConstructor("EntityNoSuper", 3);
		_consEntity_4 = factory.makeConstructor("Entity", 4);
		_consEq_2 = factory.makeConstructor("Eq", 2);
		_consFwdStep_2 = factory.makeConstructor("FwdStep", 2);
		_consGenericSort_2 = factory.makeConstructor("GenericSort", 2);
		_consGeq_2 = factory.makeConstructor("Geq", 2);
		_consGlobalization_2 = factory.makeConstructor("Globalization", 2);
		_consGt_2 = factory.makeConstructor("Gt", 2);
		_consIdentity_0 = factory.makeConstructor("Identity", 0);
		_consIndexAnno_0 = factory.makeConstructor("IndexAnno", 0);
		_consIndexAnno_1 = factory.makeConstructor("IndexAnno", 1);
		_consIndex_1 = factory.makeConstructor("Index", 1);
		_consIntTest_0 = factory.makeConstructor("IntTest", 0);
		_consInverseAnno_2 = factory.makeConstructor("InverseAnno", 2);
		_consInverse_2 = factory.makeConstructor("Inverse", 2);
		_consLength_1 = factory.makeConstructor("Length", 1);
		_consLeq_2 = factory.makeConstructor("Leq", 2);
		_consListTest_0 = factory.makeConstructor("ListTest", 0);
		_consLiteral_1 = factory.makeConstructor("Literal", 1);
		_consLt_2 = factory.makeConstructor("Lt", 2);
		_consMM_1 = factory.makeConstructor("MM", 1);
		_consMinus_2 = factory.makeConstructor("Minus", 2);
		_consMod_2 = factory.makeConstructor("Mod", 2);
		_consMove_1 = factory.makeConstructor("Move", 1);
		_consMul_2 = factory.makeConstructor("Mul", 2);
		_consNameTest_1 = factory.makeConstructor("NameTest", 1);
		_consName_1 = factory.makeConstructor("Name", 1);
		_consNeq_2 = factory.makeConstructor("Neq", 2);
		_consNumeric_1 = factory.makeConstructor("Numeric", 1);
		_consOr_2 = factory.makeConstructor("Or", 2);
		_consPlus_2 = factory.makeConstructor("Plus", 2);
		_consPredicate_2 = factory.makeConstructor("Predicate", 2);
		_consPrimType_1 = factory.makeConstructor("PrimType", 1);
		_consPropertyNoAnno_3 = factory.makeConstructor("PropertyNoAnno", 3);
		_consProperty_4 = factory.makeConstructor("Property", 4);
		_consRemoval_0 = factory.makeConstructor("Removal", 0);
		_consRemoval_1 = factory.makeConstructor("Removal", 1);
		_consRootPath_0 = factory.makeConstructor("RootPath", 0);
		_consSQuoted_1 = factory.makeConstructor("SQuoted", 1);
		_consSessionEntity_3 = factory.makeConstructor("SessionEntity", 3);
		_consSimpleAnno_1 = factory.makeConstructor("SimpleAnno", 1);
		_consSimpleSort_1 = factory.makeConstructor("SimpleSort", 1);
		_consSimple_0 = factory.makeConstructor("Simple", 0);
		_consSingleParamAnno_2 = factory.makeConstructor("SingleParamAnno", 2);
		_consStep_2 = factory.makeConstructor("Step", 2);
		_consStringTest_0 = factory.makeConstructor("StringTest", 0);
		_consSubType_3 = factory.makeConstructor("SubType", 3);
		_consSubstitution_1 = factory.makeConstructor("Substitution", 1);
		_consTransformationList_1 = factory.makeConstructor("TransformationList", 1);
		_consTransformation_3 = factory.makeConstructor("Transformation", 3);
		_consTupleTest_0 = factory.makeConstructor("TupleTest", 0);
		_consType_2 = factory.makeConstructor("Type", 2);
		_consUMinus_1 = factory.makeConstructor("UMinus", 1);
		_consUnion_2 = factory.makeConstructor("Union", 2);
		_consWeight_1 = factory.makeConstructor("Weight", 1);
		_consWildcard_0 = factory.makeConstructor("Wildcard", 0);
		_consNone_0 = factory.makeConstructor("None", 0);
		_consCritical_0 = factory.makeConstructor("Critical", 0);
		_consComp_0 = factory.makeConstructor("Comp", 0);
		_consRef_0 = factory.makeConstructor("Ref", 0);
		_consMinCard_1 = factory.makeConstructor("MinCard", 1);
		_consMaxCard_1 = factory.makeConstructor("MaxCard", 1);
		_consIndexed_0 = factory.makeConstructor("Indexed", 0);
		_consUnique_0 = factory.makeConstructor("Unique", 0);
		_consAbbrNameStep_0 = factory.makeConstructor("AbbrNameStep", 0);
		_consDR_DUMMY_0 = factory.makeConstructor("DR_DUMMY", 0);
		_consstderr_0 = factory.makeConstructor("stderr", 0);

		// Numbered constants; const18 and const60 follow the named constants they are built from.
		const0 = factory.makeString("localize: transformations ");
		const1 = factory.makeString("localize: same first step ");
		const2 = factory.makeString("localize: first path ");
		const3 = factory.makeString("localize: first path without the shared step ");
		const4 = factory.makeString("localize: second path without the shared step ");
		const5 = factory.makeInt(1);
		const6 = factory.makeString("prop2m3: a with clause failed unexpectedly");
		const7 = factory.makeInt(0);
		// const8 and const10 to const15 are strings equal to constructor names, not constructors;
		// a string term never matches an application of the same name.
		const8 = factory.makeString("MaxCard");
		const9 = factory.makeInt(-1);
		const10 = factory.makeString("Inverse");
		const11 = factory.makeString("Unique");
		const12 = factory.makeString("Plural");
		const13 = factory.makeString("PluralPlus");
		const14 = factory.makeString("Optional");
		const15 = factory.makeString("MinCard");
		const16 = factory.makeInt(2);
		const17 = factory.makeString(".");
		const19 = factory.makeString("progressIndicator: a with clause failed unexpectedly");
		const20 = factory.makeString("ProgressIndicatorCounter");
		const21 = factory.makeString("97c53af75df98c1c93e973c0716748a9");
		const22 = factory.makeString("TransformationDetectionWeightBound");
		const23 = factory.makeString("0abe97862314ff56e11e6fa1e759549e");
		const24 = factory.makeReal(0.0);
		const25 = factory.makeReal(0.6);
		const26 = factory.makeInt(5);
		const27 = factory.makeReal(1.0);
		const28 = factory.makeInt(3);
		const29 = factory.makeReal(0.9);
		const30 = factory.makeReal(0.8);
		const31 = factory.makeInt(4);
		const32 = factory.makeReal(0.7);
		const33 = factory.makeString("removeWeightAnno: a with clause failed unexpectedly");
		const34 = factory.makeString("ID");
		const35 = factory.makeString("transformation could not be applied");
		const36 = factory.makeString("path could not be evaluated");
		const37 = factory.makeString("path does not lead to a location in the model");
		const38 = factory.makeString("getLocation: a with clause failed unexpectedly");
		const39 = factory.makeString("extendAPath: a with clause failed unexpectedly");
		const40 = factory.makeString("NrNodes");
		const41 = factory.makeString("b7e3e80161c51d9e8a0a220e683c5311");
		const42 = factory.makeString("no simplest transformation among the candidates");
		const43 = factory.makeInt(1000);
		const44 = factory.makeString("value");
		const45 = factory.makeString("EditorTransformationInput");
		const46 = factory.makeString("13693cb39b6f15d89cb1d705a2ac3fce");
		const47 = factory.makeString("editor-set-transformation-input: a with clause failed unexpectedly");
		const48 = factory.makeString("sugared transformation: ");
		const49 = factory.makeInt(100);
		const50 = factory.makeString("mmt");
		const51 = factory.makeString("editor-detect-transformation: a with clause failed unexpectedly");
		const52 = factory.makeString("m3");
		const53 = factory.makeString("editor-wdldm2m3: a with clause failed unexpectedly");
		const54 = factory.makeString("-i");
		const55 = factory.makeString("-c");
		const56 = factory.makeReal(0.5);
		const57 = factory.makeReal(0.1);
		const58 = factory.makeReal(0.01);
		const59 = factory.makeReal(0.001);
		// const61 and const62 are help lines for the option strings const54 and const55.
		const61 = factory.makeString("-i f      Read the original model from file f");
		const62 = factory.makeString("-c f      Read the changed model from file f");

		// The named constants reuse one another, so their order matters: constCons3 and constCons4
		// share the tail constCons2, and constCons6 shares constCons5.
		constNil0 = factory.makeList();
		constNone0 = factory.makeAppl(_consNone_0);
		constCritical0 = factory.makeAppl(_consCritical_0);
		// Built from _consRemoval_0, so this Removal() has no child and does not match a Removal
		// with one.
		constRemoval0 = factory.makeAppl(_consRemoval_0);
		constComp0 = factory.makeAppl(_consComp_0);
		constRef0 = factory.makeAppl(_consRef_0);
		constMinCard0 = factory.makeAppl(_consMinCard_1, const5);
		constMinCard1 = factory.makeAppl(_consMinCard_1, const7);
		constMaxCard0 = factory.makeAppl(_consMaxCard_1, const5);
		constMaxCard1 = factory.makeAppl(_consMaxCard_1, const9);
		constIndexed0 = factory.makeAppl(_consIndexed_0);
		constCons0 = factory.makeList(factory.makeAppl(_consUnique_0));
		constCons1 = factory.makeList(constIndexed0);
		constCons2 = factory.makeList(constMaxCard1);
		constCons3 = factory.makeListCons(constMinCard1, (IStrategoList)constCons2);
		constCons4 = factory.makeListCons(constMinCard0, (IStrategoList)constCons2);
		constCons5 = factory.makeList(constMaxCard0);
		constCons6 = factory.makeListCons(constMinCard1, (IStrategoList)constCons5);
		constCons7 = factory.makeList(const17);
		constCons8 = factory.makeList(factory.makeAppl(_consDR_DUMMY_0));
		constAbbrConsumeStep0 = factory.makeAppl(_consAbbrConsumeStep_0);
		// The root path: chopAllAPaths drops its RootPath step, and the consume step then swallows
		// the step that names the model's own constructor, so paths start below the model.
		constAPath0 = factory.makeAppl(_consAPath_1, factory.makeAppl(_consStep_2, factory.makeAppl(_consRootPath_0), constAbbrConsumeStep0));
		constListTest0 = factory.makeAppl(_consListTest_0);
		// constAbbrFwdStep1 tests with ListTest(), while constAbbrFwdStep0 below uses Wildcard().
		constAbbrFwdStep1 = factory.makeAppl(_consAbbrFwdStep_1, constListTest0);
		constWildcard0 = factory.makeAppl(_consWildcard_0);
		constAbbrFwdStep0 = factory.makeAppl(_consAbbrFwdStep_1, constWildcard0);
		// AbbrIndexStep(1); by the Mmt table it prints as [1].
		constAbbrIndexStep0 = factory.makeAppl(_consAbbrIndexStep_1, const5);
		constAbbrContextStep0 = factory.makeAppl(_consAbbrContextStep_0);
		constAbbrNameStep0 = factory.makeAppl(_consAbbrNameStep_0);
		constPredicate0 = factory.makeAppl(_consPredicate_2, constAbbrFwdStep0, factory.makeAppl(_consCall_2, const44, constNil0));
		constFwdStep0 = factory.makeAppl(_consFwdStep_2, factory.makeAppl(_consAxisDescendantOrSelf_0), constWildcard0);
		constFwdStep1 = factory.makeAppl(_consFwdStep_2, factory.makeAppl(_consAxisSelf_0), constWildcard0);
		constAxisChild0 = factory.makeAppl(_consAxisChild_0);
		constAxisAnnotation0 = factory.makeAppl(_consAxisAnnotation_0);
		constTupleTest0 = factory.makeAppl(_consTupleTest_0);
		constAnnotationTest0 = factory.makeAppl(_consAnnotationTest_0);
		// const18 is the pair (stderr(), ["."]) and const60 is the empty tuple.
		const18 = factory.makeTuple(factory.makeAppl(_consstderr_0), constCons7);
		const60 = factory.makeTuple();

		constM3PpAterm = factory.parseFromString(
			"PP-Table(["
			+ "PP-Entry(Path1(\"MM\"), V([], [Arg(\"1\")])),"
			+ "PP-Entry(Path1(\"Type\"), H([], [H([], [S(\"type\"), Arg(\"1\"), S(\"{\")]), H([], [Arg(\"2\")]), S(\"}\")])),"
			+ "PP-Entry(Path1(\"SubType\"), H([], [H([], [S(\"type\"), Arg(\"1\"), S(\"extends\"), Arg(\"2\"), S(\"{\")]), H([], [Arg(\"3\")]), S(\"}\")])),"
			+ "PP-Entry(Path1(\"AbstractType\"), H([], [H([], [S(\"abstract\"), S(\"type\"), Arg(\"1\"), S(\"{\")]), H([], [Arg(\"2\")]), S(\"}\")])),"
			+ "PP-Entry(Path1(\"AbstractSubType\"), H([], [H([], [S(\"abstract\"), S(\"type\"), Arg(\"1\"), S(\"extends\"), Arg(\"2\"), S(\"{\")]), H([], [Arg(\"3\")]), S(\"}\")])),"
			+ "PP-Entry(Path1(\"Att\"), H([SOpt(HS(), \"0\")], [H([], [Arg(\"1\"), S(\":\"), Arg(\"2\"), Arg(\"3\")]), S(\";\")])),"
			+ "PP-Entry(Path1(\"Name\"), Arg(\"1\")),"
			+ "PP-Entry(Path1(\"PrimType\"), Arg(\"1\")),"
			+ "PP-Entry(Path1(\"DeclType\"), Arg(\"1\")),"
			+ "PP-Entry(Path1(\"MinCard\"), H([], [S(\"min\"), Arg(\"1\")])),"
			+ "PP-Entry(Path1(\"MaxCard\"), H([], [S(\"max\"), Arg(\"1\")])),"
			+ "PP-Entry(Path1(\"Indexed\"), S(\"indexed\")),"
			+ "PP-Entry(Path1(\"Unique\"), S(\"unique\")),"
			+ "PP-Entry(Path1(\"Inverse\"), H([], [S(\"inverse\"), H([SOpt(HS(), \"0\")], [Arg(\"1\"), S(\".\"), Arg(\"2\")])])),"
			+ "PP-Entry(Path1(\"Length\"), H([], [S(\"length\"), Arg(\"1\")])),"
			+ "PP-Entry(Path1(\"Index\"), H([], [S(\"index\"), Arg(\"1\")])),"
			+ "PP-Entry(Path1(\"Collation\"), H([], [S(\"collation\"), Arg(\"1\")]))"
			+ "])");
		constM3CustomPpAterm = factory.parseFromString("PP-Table([])");
		// With the Step and RootPath entries, constAPath0 prints as /_: RootPath gives the empty
		// text, and Step joins it, a slash and the consume step's _ with no gap. Globalization
		// puts its first child and { on one line, the indented second child below, and } last.
		constMmtPpAterm = factory.parseFromString(
			"PP-Table(["
			+ "PP-Entry(Path1(\"TransformationList\"), V([], [Arg(\"1\")])),"
			+ "PP-Entry(Path1(\"Transformation\"), H([], [Arg(\"1\"), Arg(\"2\")])),"
			+ "PP-Entry(Path1(\"Globalization\"), V([], [H([], [Arg(\"1\"), S(\"{\")]), I(Arg(\"2\")), S(\"}\")])),"
			+ "PP-Entry(Path1(\"Addition\"), H([], [S(\"add\"), Arg(\"1\")])),"
			+ "PP-Entry(Path1(\"Removal\"), S(\"remove\")),"
			+ "PP-Entry(Path1(\"Substitution\"), H([], [S(\"replace\"), S(\"by\"), Arg(\"1\")])),"
			+ "PP-Entry(Path1(\"Move\"), H([], [S(\"move\"), S(\"from\"), Arg(\"1\")])),"
			+ "PP-Entry(Path1(\"Identity\"), S(\"identity\")),"
			+ "PP-Entry(Path1(\"Concatenation\"), V([], [Arg(\"1\"), Arg(\"2\")])),"
			+ "PP-Entry(Path1(\"APath\"), Arg(\"1\")),"
			+ "PP-Entry(Path1(\"Step\"), H([SOpt(HS(), \"0\")], [Arg(\"1\"), S(\"/\"), Arg(\"2\")])),"
			+ "PP-Entry(Path1(\"AbbrEntityStep\"), Arg(\"1\")),"
			+ "PP-Entry(Path1(\"AbbrAttStep\"), Arg(\"1\")),"
			+ "PP-Entry(Path1(\"AbbrNameStep\"), S(\"@name\")),"
			+ "PP-Entry(Path1(\"AbbrFwdStep\"), Arg(\"1\")),"
			+ "PP-Entry(Path1(\"AbbrIndexStep\"), H([SOpt(HS(), \"0\")], [S(\"[\"), Arg(\"1\"), S(\"]\")])),"
			+ "PP-Entry(Path1(\"AbbrConsumeStep\"), S(\"_\")),"
			+ "PP-Entry(Path1(\"AbbrContextStep\"), S(\".\")),"
			+ "PP-Entry(Path1(\"AbbrParentStep\"), S(\"..\")),"
			+ "PP-Entry(Path1(\"RootPath\"), S(\"\")),"
			+ "PP-Entry(Path1(\"AbsPath\"), H([SOpt(HS(), \"0\")], [S(\"/\"), Arg(\"1\")])),"
			+ "PP-Entry(Path1(\"NameTest\"), Arg(\"1\")),"
			+ "PP-Entry(Path1(\"ListTest\"), S(\"list()\")),"
			+ "PP-Entry(Path1(\"Wildcard\"), S(\"*\")),"
			+ "PP-Entry(Path1(\"Predicate\"), H([SOpt(HS(), \"0\")], [Arg(\"1\"), S(\"[\"), Arg(\"2\"), S(\"]\")])),"
			+ "PP-Entry(Path1(\"Call\"), H([SOpt(HS(), \"0\")], [Arg(\"1\"), S(\"(\"), Arg(\"2\"), S(\")\")]))"
			+ "])");
		constMmtCustomPpAterm = factory.parseFromString("PP-Table([])");
		// Set last, so if any make or parse call above throws, the next init starts over instead
		// of treating half-filled fields as ready.
		initialized = factory;
	}

	/**
	 * Exits the JVM with run's status, so a failing strategy ends the process with 1.
	 */
	public static void main(String[] args) {
		System.exit(run(new Context(), args));
	}

	/**
	 * Runs main_0_0 on the list ["detect", args...] and returns the exit status: the value of an
	 * exit, 1 when the strategy fails (after printing the failure trace to stderr), else 0.
	 */
	public static int run(Context context, String... args) {
		// init runs before main_0_0, so constructor comparisons inside it use this context's
		// factory.
		init(context);
		ITermFactory factory = context.getFactory();
		// The cast holds because constNil0 is made by makeList.
		IStrategoList list = (IStrategoList)constNil0;
		// The list is built back to front onto the empty list, so the order of args is kept: with
		// args -i a.m3 the list is ["detect", "-i", "a.m3"].
		for(int i = args.length - 1; i >= 0; i--) {
			list = factory.makeListCons(factory.makeString(args[i]), list);
		}
		// The program name goes in front, as argument zero.
		list = factory.makeListCons(factory.makeString("detect"), list);
		IStrategoTerm result;
		try {
			// main_0_0 receives the whole list as its subject, with no term arguments.
			result = main_0_0.instance.invoke(context, list);
		} catch(StrategoExit exit) {
			// An exit status is passed through as it is, 0 included, unlike a failure.
			return exit.getValue();
		}
		if(result == null) {
			context.getStderr().println("detect: rewriting failed");
			// Each frame of the context's failure trace goes on its own tab-indented line after
			// the summary.
			for(String frame : context.getFailureTrace()) {
				context.getStderr().println("\t" + frame);
			}
			return 1;
		}
		// Any result term counts as success, and its value is not printed.
		return 0;
	}
}
