package com.quadeto.msgvision.net.model

/** The app's newest version, answer of POST app/appVersionInfo. */
data class VersionResp(
    val versionCode: Int = 0,
    val versionName: String = "",
    val downloadUrl: String = "",
    val isForceUpdate: Boolean = false,
    val versionAbout: String? = null
)
