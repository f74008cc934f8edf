package app.model

/**
 * All fields are non-null, so a response must supply every value, including both vip time strings.
 */
data class MemberInfo(val id: Int,  //标识符
                      val nickname: String,  //昵称
                      val profilePhoto: String,  //头像
                      val sex: Int,  //性别
                      val status: Int,  //状态
                      val vipStatus: Int,  //vip状态
                      val vipStartTime: String,  //开始时间
                      val vipExpireTime: String,  //失效时间
                      val memberState: Int) //是否会员
