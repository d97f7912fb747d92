/*
 * Immutable value holder with six Int fields, an untyped extendsMap and a nullable list of T.
 */
package com.quadeto.msgvision.net.model

data class PagedResp<T>(
    val start: Int,
    val limit: Int,
    val total: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val count: Int,
    val extendsMap: Any?,
    val list: List<T>?
)
