/*
 * Lists the experiments the app can query. Each constant carries a fixed experiment name string,
 * kept exactly as written; the strings differ in case and format.
 */
package com.intuit.turbotaxuniversal.abtest

enum class ABTest(val experimentName: String) {

    FULLSERVICE_MODULE("TY22_3431"),
    FAB_EXPERT_WAIT_TIME_SOURCE("ty22_3508"),
    CONTACT_US_CARD("ty22_3579_android"),
    REDESIGNED_NAV_OVERFLOW("ty22_3644"),
    HIDE_LONG_GOAL_TIME("ty22_3710"),
    TAX_HOME("ty23_3985_Android_Tax_Home_Redesign_NBA"),
    BME("ty23_3771_Android"),

    GEN_UX_CHAT("ty23_3893_GenUX_Hybrid_Approach_Android"),
    FS_UPGRADE("ty23_fs_upgrade_ramp_android"),

}
