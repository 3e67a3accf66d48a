/*
 * Holds app-wide settings and user state as properties, each delegating reads and writes to a
 * Preference built from a storage key and a default. Callers get and set them like plain fields.
 * Defaults differ: userId "0", grade 1, errorCount 10, learnIndex 1.
 */
package com.cl.library.localdata

object PreferenceWarp {
    var login: Boolean by Preference("login", false)
    var yinsi: Boolean by Preference("yinsi", false)
    /**
     * The stored key is "ad7", not "ad".
     */
    var ad: Boolean by Preference("ad7", false)

    var novel: Boolean by Preference("novel", false)
    var video: Boolean by Preference("video", false)
    var upper: String by Preference("upper", "")

    var token: String by Preference("token", "")
    var deviceToken: String by Preference("deviceToken", "")
    var golden: Int by Preference("golden", 0)
    var active: Int by Preference("active", 0)
    var grade: Int by Preference("grade", 1)
    var phone: String by Preference("phone", "")
    var userId: String by Preference("userId", "0")
    var nickname: String by Preference("nickname", "")
    var dbInit: Boolean by Preference("dbInit", false)
    var errorCount: Int by Preference("errorCount", 10)
    var errorDay: Int by Preference("errorDay", 0)
    var learnIndex: Int by Preference("learnIndex", 1)

}
