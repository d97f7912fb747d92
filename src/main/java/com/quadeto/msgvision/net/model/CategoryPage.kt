package com.quadeto.msgvision.net.model

/** Request body of POST project/getProjectList. */
data class CategoryPage(
    val pageNo: Int = 1
)
