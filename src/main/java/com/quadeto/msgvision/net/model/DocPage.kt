package com.quadeto.msgvision.net.model

/** Request body of POST doctor/list. */
class DocPage
