/*
 * Converts between plain objects and Gson's tree model. The static methods serialize any object to
 * JSON and parse the result back into a tree. Each returns the tree only when it is an object or
 * an array respectively, and null otherwise. The instance methods go the other way and use the
 * runtime class of a sample value as the target type.
 */
package com.common.net.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JSONUtils<T> {
   
    private List<T> mlist;
     private static JsonParser parser=new JsonParser();  
     private static JsonElement el;
     private static Gson gson=new Gson();
     
    public static JsonObject getAsJsonObject(Object Obj) { 
        el =parser.parse(gson.toJson(Obj));  
           if (el.isJsonObject()) {  
            return el.getAsJsonObject();
           }  
           return null;  
    }
    
     public static JsonArray getAsJsonArray(Object Obj) {  
         el =parser.parse(gson.toJson(Obj)); 
          if (el.isJsonArray()) {  
                return el.getAsJsonArray();
             }  
         return null; 
     }  
     
     /**
      * 将JsonArray对象转为List集合
      * @param data(集合中的中对象数据类型)
      * @param ArrayObj
      * @return
      */
     public  List<T>  getList(T data,JsonArray ArrayObj){
         // A new list replaces mlist on each call, so a list returned earlier is not changed by a
         // later call.
         mlist = new ArrayList<T>();
         /**
          * gson.fromJson()可以将JsonElement 对象转为 自定义对象数据类型实体对象
          */
         for (JsonElement type : ArrayObj) {
             // data must be non-null, because its getClass picks the type. For example, a sample
             // of class A with a two-element array yields a list of two A objects.
             T t = gson.fromJson(type, (Class<T>)data.getClass());
             mlist.add(t);
         }
           
        return mlist;
     }
     
     /**
      * 将单个JsonObject 对象转成自定义对象数据类型
      * @param data
      * @param Obj
      * @return
      */
     public  T  getObject(T data,JsonObject Obj){
          return gson.fromJson(Obj, (Class<T>)data.getClass());
     }

}
