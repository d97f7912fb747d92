package com.quadeto.msgvision.net.model

/** One home-page banner, element of the answer of POST banner/list. */
class BannerResp
