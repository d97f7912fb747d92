package com.quadeto.msgvision.net.model

/** One news article, answer of GET news/queryDetail. */
class NewsDetail
