package com.quadeto.msgvision.net

/** Posted on the activity's EventBus after a reservation was booked: the reservation entries read its status again. */
class RefreshResInfo
