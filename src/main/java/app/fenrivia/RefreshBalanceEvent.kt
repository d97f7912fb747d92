package app.fenrivia

/** Posted on the activity's EventBus after the wallet balance changed (a transfer, a recharge). */
class RefreshBalanceEvent
