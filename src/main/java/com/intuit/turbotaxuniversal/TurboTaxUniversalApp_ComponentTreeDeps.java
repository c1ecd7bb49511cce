/*
 * Empty final class with no fields, methods or behavior.
 */
package com.intuit.turbotaxuniversal;

public final class TurboTaxUniversalApp_ComponentTreeDeps {
}
