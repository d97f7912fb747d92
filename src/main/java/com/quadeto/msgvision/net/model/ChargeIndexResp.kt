package com.quadeto.msgvision.net.model

/** The recharge page's data, answer of GET recharge/index. */
class ChargeIndexResp
