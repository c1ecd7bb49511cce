package com.intuit.genosplayerassetsand.player

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo

// LiveLiterals holder for GenUXPlayerPlugin. It keeps the live literal state handles and the
// string literal values used when assets are registered.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/sand_genosplayerassetsand_master/genosplayerassetsand/src/main/java/com/intuit/genosplayerassetsand/player/GenUXPlayerPlugin.kt")
object `LiveLiterals$GenUXPlayerPluginKt` {

    /**
     * The assetKind strings are plain values with no key/value pairing, unlike the assetN groups
     * below.
     */
    private var assetKind0: String = "feedback"

    /**
     * Each State handle starts as null and stays null until assigned, so every read of one has to
     * handle null.
     */
    private var asset22State: State<String>? = null

    private var assetKind1: String = "collection"

    private var asset23State: State<String>? = null

    private var assetKind2: String = "source-list"

    private var asset24State: State<String>? = null

    private var assetKind3: String = "tile-header"

    private var asset27State: State<String>? = null

    private var assetKind4: String = "action-chip"

    private var asset28State: State<String>? = null

    private var asset31State: State<String>? = null

    private var asset32State: State<String>? = null

    /**
     * Each assetN group shares one layout. Key0 and Value0 form the top-level "type" entry, Key1
     * names the "metaData" object, and NestedKeyN and NestedValueN form an entry inside it. For
     * example, asset15 reads as type=title with metaData namespace=DA.
     */
    private var asset15Key0: String = "type"

    private var asset15Value0: String = "title"

    private var asset15Key1: String = "metaData"

    private var asset15NestedKey1: String = "namespace"

    private var asset15NestedValue1: String = "DA"

    private var asset16Key0: String = "type"

    private var asset16Value0: String = "subtitle"

    private var asset16Key1: String = "metaData"

    private var asset16NestedKey1: String = "namespace"

    private var asset16NestedValue1: String = "DA"

    private var asset17Key0: String = "type"

    private var asset17Value0: String = "htmlCardHeader"

    private var asset17Key1: String = "metaData"

    private var asset17NestedKey1: String = "namespace"

    private var asset17NestedValue1: String = "DA"

    private var asset18Key0: String = "type"

    private var asset18Value0: String = "title"

    private var asset18Key1: String = "metaData"

    private var asset18NestedKey1: String = "namespace"

    /**
     * asset18 to asset20 repeat the type values of asset15 to asset17 (title, subtitle,
     * htmlCardHeader) and differ only in the nested namespace, genOS instead of DA.
     */
    private var asset18NestedValue1: String = "genOS"

    private var asset19Key0: String = "type"

    private var asset19Value0: String = "subtitle"

    private var asset19Key1: String = "metaData"

    private var asset19NestedKey1: String = "namespace"

    private var asset19NestedValue1: String = "genOS"

    private var asset20Key0: String = "type"

    private var asset20Value0: String = "htmlCardHeader"

    private var asset20Key1: String = "metaData"

    private var asset20NestedKey1: String = "namespace"

    private var asset20NestedValue1: String = "genOS"

    private var asset21Key0: String = "type"

    private var asset21Value0: String = "action"

    private var asset21Key1: String = "metaData"

    /**
     * From asset21 onward, the nested key is also "type", so the same word appears at both levels.
     * Key0 and NestedKey1 are separate fields, and editing one leaves the other unchanged.
     */
    private var asset21NestedKey1: String = "type"

    private var asset21NestedValue1: String = "external-link"

    private var asset22Key0: String = "type"

    private var asset22Value0: String = "action"

    private var asset22Key1: String = "metaData"

    private var asset22NestedKey1: String = "type"

    private var asset22NestedValue1: String = "help-system-experience"

    private var asset23Key0: String = "type"

    private var asset23Value0: String = "action"

    private var asset23Key1: String = "metaData"

    private var asset23NestedKey1: String = "type"

    private var asset23NestedValue1: String = "help-content-oicms-id"

    private var asset24Key0: String = "type"

    private var asset24Value0: String = "action"

    private var asset24Key1: String = "metaData"

    private var asset24NestedKey1: String = "type"

    private var asset24NestedValue1: String = "post-back"

    private var asset25Key0: String = "type"

    private var asset25Value0: String = "action"

    private var asset25Key1: String = "metaData"

    private var asset25NestedKey1: String = "identifier"

    private var asset26Key0: String = "type"

    private var asset26Value0: String = "action"

    private var asset26Key1: String = "metaData"

    private var asset26NestedKey1: String = "role"

    private var asset27Key0: String = "type"

    private var asset27Value0: String = "action"

    private var asset27Key1: String = "metaData"

    private var asset27NestedKey1: String = "identifier"

    private var asset27NestedValue1: String = "source"

    private var asset28Key0: String = "type"

    private var asset28Value0: String = "action"

    private var asset28Key1: String = "metaData"

    private var asset28NestedKey1: String = "type"

    private var asset28NestedValue1: String = "SR"

    private var asset29Key0: String = "type"

    private var asset29Value0: String = "action"

    private var asset29Key1: String = "metaData"

    /**
     * asset29 is the only group with two nested entries, indexed 0 and 1. Its namespace value DA
     * matches asset15 to asset17.
     */
    private var asset29NestedKey0: String = "identifier"

    private var asset29NestedValue0: String = "html-card-link"

    private var asset29NestedKey1: String = "namespace"

    private var asset29NestedValue1: String = "DA"

    private var asset30Key0: String = "type"

    private var asset30Value0: String = "action"

    private var asset30Key1: String = "metaData"
}
