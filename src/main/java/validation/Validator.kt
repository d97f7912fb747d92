package validation

object Validator {
    private val PHONE = Regex("^1\\d{10}$")
    private val SMS_CODE = Regex("^\\d{6}$")

    fun isPhone(phone: String?) = phone != null && PHONE.matches(phone)

    fun isPhoneNumber(phone: String?) = isPhone(phone)

    fun isValidPhone(phone: String?) = isPhone(phone)

    fun isSmsCode(code: String?) = code != null && SMS_CODE.matches(code)

    /** 13812345678 -> 138****5678; a phone of fewer than 7 characters is returned as it is. */
    fun maskPhone(phone: String) = if (phone.length < 7) phone else phone.replaceRange(3, 7, "****")
}
