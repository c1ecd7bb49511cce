/*
 * Dependency specification of an experiment, e.g. INCLUDE_IF_ALL(12:3, 15): the type names a
 * DependencyTypeEnum constant; each entry is an experiment id with an optional treatment id.
 * DependencyProcessor parses it with dependency() and walks the tree with its DependencyListener.
 */
grammar Dependency;

dependency
    : dtype '(' list ')' EOF
    ;

dtype
    : 'INCLUDE_IF_ALL'
    | 'INCLUDE_IF_ANY'
    | 'EXCLUDE_IF_ALL'
    | 'EXCLUDE_IF_ANY'
    ;

list
    : INT ( ':' INT )? ( ',' INT ( ':' INT )? )*
    ;

INT : [0-9]+ ;

WS : [ \t\r\n]+ -> skip ;
