/*
 * Holds a user's skills section both as plain strings and as a list of Skill items, each with a
 * skill, a name and a percent kept as a string.
 */
package com.zalnovio.fastjianli.bean;

import java.util.List;

public class SkillBean {
    public String skill_id;
    public String user_id;
    //职业技能的数据
    public String skill_str;
    public String skill_master;//熟悉掌握的技能
    public String id;
    public String name;
    public String createtime;
    public String openId;
    public List<Skill> list;

    public static class Skill{
        public String skill;
        public String percent;
        public String name;
    }
}
