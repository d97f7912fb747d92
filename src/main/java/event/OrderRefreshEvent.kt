package event

/** Posted on the activity's EventBus when orders changed (cancelled, expired): the order tabs reload their counts. */
class OrderRefreshEvent
