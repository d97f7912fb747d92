package event

/** Posted on the global EventBus when the backend answers that the token is no longer valid. */
class TokenInvalidEvent
