/*
 * Describes which resume sections appear and in what order. Each Module ties a section key to a
 * display name, an optional custom title, a sort index, a hint text and an isEmpty flag. The
 * static getDefaultModuleMap builds a fresh set of eleven sections with indices 2 to 12. The
 * static sortModules lays saved titles and indices over that set and returns it sorted, and
 * getKeys reduces a list to its keys.
 */
package com.zalnovio.fastjianli.bean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ModuleBean {
    public String user_id;
    //模块的数据
    public String filename;//企业模板的key
    public List<Module> modules;

    /**
     * Sorts the instance list in place by index and returns that same list; equal indices keep
     * their order because List.sort is stable, and a null modules field throws.
     */
    public List<Module> sortModules(){
        this.modules.sort(Comparator.comparingInt(o -> o.index));
        return this.modules;
    }

    public List<String> getKeys(){
        List<String> keys = new ArrayList<>();
        modules.forEach(i->keys.add(i.key));
        return keys;
    }

    /**
     * Starts from a new default map, so every default section is returned and those missing from
     * the input keep their default title and index. Each saved module overwrites the title and
     * index of the default with the same key; a key not among the defaults makes requireNonNull
     * throw NullPointerException. Ties in index are broken by key: if custom and hobby both have
     * index 10, custom comes first.
     */
    public static List<Module> sortModules(List<Module> modules){
        HashMap<String, Module> moduleMap = getDefaultModuleMap();
        if(modules != null){
            modules.forEach(m->{
                Objects.requireNonNull(moduleMap.get(m.key)).title = m.title;
                Objects.requireNonNull(moduleMap.get(m.key)).index = m.index;
            });
        }
        List<Module> list = new ArrayList<>(moduleMap.values());
        list.sort(Comparator.comparing(Module::getIndex).thenComparing(Module::getKey));
        return list;
    }

    public static List<String> getKeys(List<Module> modules){
        List<String> keys = new ArrayList<>();
        modules.forEach(i->keys.add(i.key));
        return keys;
    }

    /**
     * Builds a new map on each call, so changes made by sortModules never carry over to later
     * calls; every title starts empty.
     */
    public static HashMap<String, Module> getDefaultModuleMap(){
        HashMap<String, Module> modules = new HashMap<>();
        modules.put("job_intention", new Module("job_intention","求职意向","",2,"列出期望职位、工作地点、薪资等",false));
        modules.put("education", new Module("education","教育经历","",3,"补足HR对求职者学历背景和一般教育养成的了解",true));
        modules.put("school_history", new Module("school_history","在校经历","",4,"展示求职者在校组织领导能力了、沟通协作能力等",true));
        modules.put("practise_history", new Module("practise_history","实习经历","",5,"展示求职者实习经验和能力",true));
        modules.put("work_history", new Module("work_history","工作经历","",6,"展示求职者的工作经验、工作能力与职业规划",true));
        modules.put("project", new Module("project","项目经历","",7,"展示求职者的项目经验与工作能力",true));
        modules.put("skill", new Module("skill","职业技能","",8,"列出自己掌握的技能，展示强项",true));
        modules.put("honor", new Module("honor","奖项证书","",9,"列出您在学校、社会获得的荣誉奖励",true));
        modules.put("hobby", new Module("hobby","兴趣爱好","",10,"列出您平时生活中的兴趣与爱好",true));
        modules.put("custom", new Module("custom","自定义","",11,"添加自定义内容",true));
        modules.put("self_comment", new Module("self_comment","自我评价","",12,"总结优势，突出亮点",false));
        return modules;
    }

    /**
     * Order follows HashMap iteration, not the index field; use sortModules for index order.
     */
    public static List<Module> getDefaultModules(){
        return new ArrayList<>(getDefaultModuleMap().values());
    }

    public static class Module{
        public String key;
        public String name;
        public String title;
        public int index;
        public String tip;
        /**
         * Default set in getDefaultModuleMap; false only for job_intention and self_comment.
         */
        public boolean isEmpty;

        public Module(String key, String name, String title, int index, String tip, boolean isEmpty) {
            this.key = key;
            this.name = name;
            this.title = title;
            this.index = index;
            this.tip = tip;
            this.isEmpty = isEmpty;
        }

        public int getIndex() {
            return index;
        }

        public String getKey() {
            return key;
        }

    }

}
