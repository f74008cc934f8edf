package kotlinx.coroutines.flow.internal

internal suspend fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatched(collector: kotlinx.coroutines.flow.FlowCollector<T>) {
    // just execute it directly
    (this as ChannelFlowOperatorImpl<T>).flow.collect(collector)
}
