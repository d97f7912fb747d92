package com.quadeto.msgvision.net.model

/** One notice, element of the paged answer of POST notice/list. */
class MsjMsg
