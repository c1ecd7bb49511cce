/*
 * Maps GetMyStuffQuery data onto a fresh MyStuff, reading only the first user edge and the first
 * value of each topic's status list. If any level of the profile, user, edges, node, tax, insights
 * or topics chain is null, nothing is assigned.
 */
package com.intuit.turbotax.platform.network.service.c360

import com.selnotix.GetMyStuffQuery
import com.intuit.turbotax.platform.network.apollo.parser.ApolloResultParser
import com.intuit.turbotax.platform.network.service.c360.model.MyStuff

class MyStuffParser : ApolloResultParser<GetMyStuffQuery.Data, MyStuff> {
    // Missing statuses stay at -1
    override fun parse(data: GetMyStuffQuery.Data): MyStuff {
        val myStuff: MyStuff = MyStuff()
        // An empty edges list acts like null, because getOrNull(0) returns null.
        data.profile?.user?.edges?.getOrNull(0)?.node?.let {
            it.tax?.let { tax ->
                tax.insights?.let { insights ->
                    insights.topics?.let { topics ->
                        myStuff.statusDividendsOn1099DIV =
                            topics.statusDividendsOn1099DIV?.getOrNull(0)?.value ?: -1
                        myStuff.statusInterestOn1099INT =
                            topics.statusInterestOn1099INT?.getOrNull(0)?.value ?: -1
                        myStuff.statusUnemploymentAndPaidFamilyLeave =
                            topics.statusUnemploymentAndPaidFamilyLeave?.getOrNull(0)?.value ?: -1
                        myStuff.statusWagesAndSalaries =
                            topics.statusWagesAndSalaries?.getOrNull(0)?.value ?: -1
                    }
                }
            }
        }
        return myStuff
    }
}
