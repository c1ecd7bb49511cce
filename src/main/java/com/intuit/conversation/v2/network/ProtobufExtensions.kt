package com.intuit.conversation.v2.network

import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.rpc.Timestamp as ProtoTimestamp

/**
 * A convenience method to model [com.intuit.rpc.Timestamp] into [Timestamp]
 */
internal fun ProtoTimestamp.toDomainModel(): Timestamp {
    return Timestamp(
        seconds = this.seconds,
        nanoseconds = this.nanos
    )
}

/**
 * A convenience method to model [Timestamp] into [com.intuit.rpc.Timestamp]
 */
internal fun Timestamp.toProtobuf(): ProtoTimestamp {
    // Nanos is passed through unchecked; a value outside the range protobuf Timestamp allows is
    // carried over as is.
    return ProtoTimestamp.newBuilder().setSeconds(this.seconds).setNanos(this.nanoseconds).build()
}
