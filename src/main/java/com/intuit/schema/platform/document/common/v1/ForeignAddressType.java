package com.intuit.schema.platform.document.common.v1;

import org.simpleframework.xml.Root;

/**
 * Address outside the US of a party of a document. The document review never fills it, so it has
 * no elements of its own.
 */
@Root
public class ForeignAddressType {

}
