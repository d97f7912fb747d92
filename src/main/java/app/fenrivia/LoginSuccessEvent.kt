package app.fenrivia

/** Posted on the activity's EventBus after the user has logged in. */
class LoginSuccessEvent
