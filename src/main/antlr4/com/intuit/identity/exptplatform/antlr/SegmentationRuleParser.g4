/*
 * Segmentation rules of the experimentation platform (IXP). SegmentationRuleProcessor parses a rule
 * with parse() and SegmentationRuleVisitorImpl evaluates the tree against the user's context map.
 * The committed SegmentationRuleVisitor and SegmentationRuleListener extend the visitor and listener
 * made from this grammar, so the contexts dispatch to them.
 */
parser grammar SegmentationRuleParser;

options { tokenVocab = SegmentationRuleLexer; }

parse
    : expr EOF
    ;

// earlier alternatives bind tighter: NOT before AND before OR
expr
    : LPAREN expr RPAREN                                                        # parenExpression
    | NOT expr                                                                  # notExpression
    | IFNULL LPAREN ID RPAREN                                                   # ifnullExpression
    | ID op=(AFTER | BEFORE) iso_date_type                                      # relationExprDateLiteralRHS
    | CURRENTDATE op=(AFTER | BEFORE | EQ | NEQ) iso_date_type                  # relationCurrentDateLiteralRHS
    | CURRENTDAY op=(EQ | NEQ) weekday                                          # equalityCurrentDayLiteralRHS
    | ID op=(GT | GTE | LT | LTE) number                                        # relationExpressionLiteralRHS
    | ID op=(MATCHES | NOT_MATCHES) STRING                                      # regularExpressionPatternRHS
    | ID op=(EQ | NEQ | EQ_CASE) atom                                           # equalityExpressionLiteralRHS
    | ID op=(IN | HAS_ANY_OF) array                                             # regularExpressionAnyIn
    | ID op=HAS_ALL_OF array                                                    # regularExpressionAllIn
    | tsvc op=(EQ | NEQ | EQ_CASE) atom                                         # equalityTSVCExpressionLiteralRHS
    | tsvc op=(GT | GTE | LT | LTE) number                                      # relationTSVCExpressionLiteralRHS
    | tsvc op=(MATCHES | NOT_MATCHES) STRING                                    # regularTSVCExpressionPatternRHS
    | tsvc op=(AFTER | BEFORE) iso_date_type                                    # relationTSVCExprDateLiteralRHS
    | tsvc op=HAS_ALL_OF array                                                  # regularTSVCExpressionAllInArray
    | tsvc op=(IN | HAS_ANY_OF) array                                           # regularTSVCExpressionAnyInArray
    | id_mod op=(EQ | NEQ | GT | GTE | LT | LTE) LONG                           # idModuloExpression
    | isNumeric op=(EQ | NEQ) BOOLEAN                                           # isNumericExpression
    | isAlpha op=(EQ | NEQ) BOOLEAN                                             # isAlphaExpression
    | isAlphaNumeric op=(EQ | NEQ) BOOLEAN                                      # isAlphaNumericExpression
    | limitAssignedIdentitiesForExperiment op=(EQ | NEQ | GT | GTE | LT | LTE) LONG            # countAssgmtExptExpression
    | limitAssignedIdentitiesForExperimentAndVersion op=(EQ | NEQ | GT | GTE | LT | LTE) LONG  # countAssgmtExptVersExpression
    | assignmentsToExperiment op=(EQ | NEQ) BOOLEAN                             # assignmentToExptExpression
    | assignmentsToExperimentVersion op=(EQ | NEQ) BOOLEAN                      # assignmentToExptVersExpression
    | assignmentsToTreatment op=(EQ | NEQ) BOOLEAN                              # assignmentToTrtmntExpression
    | assignmentsToTreatmentVersion op=(EQ | NEQ) BOOLEAN                       # assignmentToTrtmntVersExpression
    | expr AND expr                                                             # andExpression
    | expr OR expr                                                              # orExpression
    ;

atom
    : STRING                # stringAtom
    | CHAR                  # charAtom
    | DOUBLE                # doubleAtom
    | LONG                  # longAtom
    | BOOLEAN               # booleanAtom
    | ISO_LOCAL_DATE        # isoLocalDateAtom
    | ISO_LOCAL_DATE_TIME   # isoLocalDateTimeAtom
    | ISO_OFFSET_DATE_TIME  # isoOffsetDateTimeAtom
    ;

number
    : DOUBLE  # double
    | LONG    # long
    ;

iso_date_type
    : ISO_LOCAL_DATE        # isoLocalDate
    | ISO_LOCAL_DATE_TIME   # isoLocalDateTime
    | ISO_OFFSET_DATE_TIME  # isoOffsetDateTime
    ;

weekday
    : MONDAY | TUESDAY | WEDNESDAY | THURSDAY | FRIDAY | SATURDAY | SUNDAY
    ;

array
    : LBRACKET ( atom ( COMMA atom )* )? RBRACKET
    ;

// a value of an outside data provider (third-party service value): tsvc("provider", "path")
tsvc
    : TSVC LPAREN dataSource COMMA path RPAREN
    ;

dataSource
    : STRING
    ;

path
    : STRING
    ;

// bucket of the identity's assignment id: idmod("hashing constant", "salt", "divisor")
id_mod
    : IDMOD LPAREN hashingConstant COMMA salt COMMA divisor RPAREN
    ;

hashingConstant
    : STRING
    ;

salt
    : STRING
    ;

divisor
    : STRING
    ;

isNumeric
    : ISNUMERIC LPAREN ID RPAREN
    ;

isAlpha
    : ISALPHA LPAREN ID RPAREN
    ;

isAlphaNumeric
    : ISALPHANUMERIC LPAREN ID RPAREN
    ;

limitAssignedIdentitiesForExperiment
    : LIMIT_ASSIGNED_IDENTITIES_FOR_EXPERIMENT LPAREN assignmentId COMMA exptID RPAREN
    ;

limitAssignedIdentitiesForExperimentAndVersion
    : LIMIT_ASSIGNED_IDENTITIES_FOR_EXPERIMENT_AND_VERSION LPAREN assignmentId COMMA exptID COMMA version RPAREN
    ;

assignmentsToExperiment
    : ASSIGNMENTS_TO_EXPERIMENT LPAREN assignmentId COMMA exptID RPAREN
    ;

assignmentsToExperimentVersion
    : ASSIGNMENTS_TO_EXPERIMENT_VERSION LPAREN assignmentId COMMA exptID COMMA version RPAREN
    ;

assignmentsToTreatment
    : ASSIGNMENTS_TO_TREATMENT LPAREN assignmentId COMMA trtmntID RPAREN
    ;

assignmentsToTreatmentVersion
    : ASSIGNMENTS_TO_TREATMENT_VERSION LPAREN assignmentId COMMA trtmntID COMMA version RPAREN
    ;

assignmentId
    : STRING
    ;

exptID
    : STRING
    ;

trtmntID
    : STRING
    ;

version
    : STRING
    ;
