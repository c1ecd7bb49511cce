/*
 * Tokens of the segmentation rules of the experimentation platform (IXP), e.g.
 *   (state == "CA" AND age >= 21) OR tsvc("xds", "plan.tier") hasAnyOf ["gold", "silver"]
 *
 * The order of the rules below fixes the token types. The value classes of
 * com.intuit.identity.exptplatform.segmentation.value compare the operator token by its type number:
 * EQ 28, NEQ 29, GT 30, LT 31, GTE 32, LTE 33, EQ_CASE 35, MATCHES 36, NOT_MATCHES 37,
 * HAS_ALL_OF 40, HAS_ANY_OF 41, AFTER 48, BEFORE 49. Keep new tokens after ID.
 */
lexer grammar SegmentationRuleLexer;

LPAREN   : '(' ;                                                    // 1
RPAREN   : ')' ;                                                    // 2
COMMA    : ',' ;                                                    // 3
LBRACKET : '[' ;                                                    // 4
RBRACKET : ']' ;                                                    // 5

IFNULL         : 'ifnull' ;                                         // 6
ISNUMERIC      : 'isNumeric' ;                                      // 7
ISALPHA        : 'isAlpha' ;                                        // 8
ISALPHANUMERIC : 'isAlphaNumeric' ;                                 // 9
IDMOD          : 'idmod' ;                                          // 10
TSVC           : 'tsvc' ;                                           // 11
CURRENTDATE    : 'currentDate' ;                                    // 12
CURRENTDAY     : 'currentDay' ;                                     // 13

LIMIT_ASSIGNED_IDENTITIES_FOR_EXPERIMENT             : 'limitAssignedIdentitiesForExperiment' ;            // 14
LIMIT_ASSIGNED_IDENTITIES_FOR_EXPERIMENT_AND_VERSION : 'limitAssignedIdentitiesForExperimentAndVersion' ;  // 15
ASSIGNMENTS_TO_EXPERIMENT         : 'assignmentsToExperiment' ;         // 16
ASSIGNMENTS_TO_EXPERIMENT_VERSION : 'assignmentsToExperimentVersion' ;  // 17
ASSIGNMENTS_TO_TREATMENT          : 'assignmentsToTreatment' ;          // 18
ASSIGNMENTS_TO_TREATMENT_VERSION  : 'assignmentsToTreatmentVersion' ;   // 19

// day names as java.time.DayOfWeek spells them
MONDAY    : 'MONDAY' ;                                              // 20
TUESDAY   : 'TUESDAY' ;                                             // 21
WEDNESDAY : 'WEDNESDAY' ;                                           // 22
THURSDAY  : 'THURSDAY' ;                                            // 23
FRIDAY    : 'FRIDAY' ;                                              // 24
SATURDAY  : 'SATURDAY' ;                                            // 25
SUNDAY    : 'SUNDAY' ;                                              // 26

NOT : 'NOT' | 'not' | '!' ;                                         // 27

EQ          : '==' ;                                                // 28
NEQ         : '!=' ;                                                // 29
GT          : '>' ;                                                 // 30
LT          : '<' ;                                                 // 31
GTE         : '>=' ;                                                // 32
LTE         : '<=' ;                                                // 33
IN          : 'in' | 'IN' ;                                         // 34 present in array
EQ_CASE     : '===' ;                                               // 35 equal, case-sensitive for strings
MATCHES     : '=~' ;                                                // 36 regular expression matches
NOT_MATCHES : '!~' ;                                                // 37

AND : 'AND' | 'and' | '&&' ;                                        // 38
OR  : 'OR' | 'or' | '||' ;                                          // 39

HAS_ALL_OF : 'hasAllOf' ;                                           // 40
HAS_ANY_OF : 'hasAnyOf' ;                                           // 41

BOOLEAN : 'true' | 'false' | 'TRUE' | 'FALSE' ;                     // 42
DOUBLE  : '-'? DIGIT+ '.' DIGIT+ ;                                  // 43
LONG    : '-'? DIGIT+ ;                                             // 44

// quoted ISO-8601 literals; before STRING, which would match them too
ISO_OFFSET_DATE_TIME : '"' DATE 'T' TIME OFFSET '"' ;               // 45 "2011-12-03T10:15:30+01:00"
ISO_LOCAL_DATE_TIME  : '"' DATE 'T' TIME '"' ;                      // 46 "2011-12-03T10:15:30"
ISO_LOCAL_DATE       : '"' DATE '"' ;                               // 47 "2011-12-03"

AFTER  : 'after' | 'AFTER' ;                                        // 48
BEFORE : 'before' | 'BEFORE' ;                                      // 49

STRING : '"' ( ~["\r\n] | '""' )* '"' ;                             // 50 a doubled quote stands for one quote
CHAR   : '\'' ( ~['\r\n] | '\'\'' )? '\'' ;                         // 51
ID     : [a-zA-Z_] [a-zA-Z0-9_.]* ;                                 // 52 attribute of the context, e.g. ixp.aID

WS : [ \t\r\n]+ -> skip ;

fragment DIGIT  : [0-9] ;
fragment DATE   : DIGIT DIGIT DIGIT DIGIT '-' DIGIT DIGIT '-' DIGIT DIGIT ;
fragment TIME   : DIGIT DIGIT ':' DIGIT DIGIT ( ':' DIGIT DIGIT ( '.' DIGIT+ )? )? ;
fragment OFFSET : 'Z' | [+-] DIGIT DIGIT ':' DIGIT DIGIT ;
