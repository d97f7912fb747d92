package com.quadeto.msgvision.base

import com.google.gson.reflect.TypeToken

/** Captures the generic map type for Gson deserialization. */
class StringMapTypeToken : TypeToken<HashMap<String, String>>()
