/*
 * Runs one of four suspending event handlers, chosen by kind, and casts source to the collaborator
 * that branch needs. Branch 0 keeps a selected id and position in step with successive page
 * results. Branch 1 waits for a first item under a timeout, then runs a collector and consumes
 * items. Branch 2 calls a handler only when a further item arrives. Every other kind forwards a
 * press position to an event sink. Each branch finishes by returning from invoke.
 */
package unnamed

class PageLoaderCoroutine(
    private val kind: Int,
    private val source: Any,
) : RestrictedLambda() {
    override suspend fun invoke(scope: EventScope) {
        when (kind) {
            0 -> {
                val source = source as PagingSource
                val result = FlowHelper.awaitItem(
                    scope,
                    2
                ) as PageItem
                // The first awaited item seeds the selection before any list arrives, so the loop
                // has an id to look for.
                source.selectedId = result.id
                source.position = result.position
                
                var newList = ListStore.awaitNext(scope) as PageResult
                while (true) {
                    val updatedItems = newList.items
                    val special = updatedItems.filter { it.active }
                    // The current selection is kept if it is still among the active items;
                    // otherwise the selection falls back to whatever pickOrNull returns from them.
                    var target = special.firstOrNull { it.id == source.selectedId }
                    if (target == null) {
                        target = CollectionHelper.pickOrNull(special) as PageItem?
                    }
                    if (target != null) {
                        source.selectedId = target.id
                        source.position = target.position
                    }
                    // The loop waits for the next list only while active items remain; an
                    // all-inactive or empty list clears the selection to -1 and ends the handler.
                    if (special.isNotEmpty()) {
                        newList = ListStore.awaitNext(scope) as PageResult
                    } else {
                        source.selectedId = -1L
                        return
                    }
                }
            }
            1 -> {
                val initialResult = FlowHelper.awaitFirstItem(
                    scope,
                    false,
                    CoroutineMode.Initial
                ) as PageItem
                val self = scope.settings().timeoutMillis()
                val pageData = TimeoutAction(initialResult, null, 0)
                val output = scope.runWithTimeout(self, pageData)
                // A non-null result from the timed wait ends the handler before the collector
                // runs.
                if (output != null) return
                
                val controller = source as FlowCollector
                controller.run()
                while (true) {
                    val pageLength = scope.awaitEvent(CoroutineMode.Initial) as PageResult
                    // Every item of each result is consumed before the checks, so even the result
                    // that ends the loop has its items consumed.
                    pageLength.items.forEach { 
                        it.consume() 
                    }
                    val pages = pageLength.items
                    if (pages.isEmpty()) return
                    if (!pages.any { it.active }) return
                }
            }
            2 -> {
                FlowHelper.awaitItem(
                    scope,
                    1
                )
                
                val remainingCount = FlowHelper.awaitItemOrNull(scope, CoroutineMode.Initial)
                // A null from awaitItemOrNull means no further item arrived, and the handler is
                // skipped.
                if (remainingCount != null) {
                    val remaining = source as ActionHandler
                    remaining.handle()
                }
            }
            else -> {
                val initial = PressAwaiter.awaitPress(scope) as PageItem
                initial.consume()
                
                val emit = source as EventSink
                // The press position is sent before the handler waits for a second item, which is
                // consumed only if one arrives.
                emit.send(ValueHolder(initial.position))
                
                var second = FlowHelper.awaitItemOrNull(
                    scope,
                    CoroutineMode.Main
                ) as PageItem?
                second?.consume()
            }
        }
    }
}
