/*
 * Holds the basic-information section of a user's resume: contact details, personal data, current
 * residence and native place each split into province, city and county, and avatar fields. Every
 * value, including age, height and weight, is a string, so any arithmetic on them needs parsing
 * first.
 */
package com.zalnovio.fastjianli.bean;

public class UserInfoBean {
    public String token;
    //基本信息里面所有的数据
    public String resume_avatar;//头像
    public String truename;//姓名
    public String sex;
    public String age;
    public String phone;//手机
    public String weixin;
    public String email;
    public String qq;
    public String nation;//民族
    public String countryposition;//政治面貌
    public String province;//现居住地
    public String city;
    public String county;
    public String height;//身高
    public String weight;//体重
    public String birthday;//出生年月
    public String is_marry;//是否已经结婚
    public String nativeprovince;//籍贯
    public String nativecity;
    public String nativecounty;
    public String live_place;//户口所在地
    public String endtime;
    public String nickname;
    public String down_time;
    public String native_place;//籍贯
    public String avatar;
}
