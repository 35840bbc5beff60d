/*
 * Writes one object to an app-private file with Java serialization and reads it back.
 * deserializeData returns the stored object as a plain Object, so callers must cast it to the type
 * that was written.
 */
package com.common.util;

import android.content.Context;

import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象序列化读写 持久化存储到本地。
 */
public class SerializableUtils {

    /**
     * Non-serializable objects are rejected with InvalidClassException before any file is opened.
     * MODE_PRIVATE overwrites an existing file of the same name.
     */
    static public void serializeData(Context context, String dataFileName, Object object) 
            throws IOException {

        if (object instanceof Serializable || object instanceof Externalizable) {
            // 打开输出文件流
            FileOutputStream fos = context.openFileOutput(dataFileName,
                    Context.MODE_PRIVATE);
            // 创建对象输出流
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            // 写入对象
            oos.writeObject(object);

            oos.flush();
            oos.close();
            fos.close();
        } else {
            throw new InvalidClassException("Object must be serialized!");
        }

    }

    /**
     * Reads only the first object in the file. A missing file surfaces as an IOException, and a
     * stored class absent from the classpath raises ClassNotFoundException.
     */
    static public Object deserializeData(Context context, String dataFileName) 
            throws ClassNotFoundException, IOException {
        // 打开文件流
        FileInputStream fis = context.openFileInput(dataFileName);
        // 创建对象输入流
        ObjectInputStream ois = new ObjectInputStream(fis);
        // 读取对象
        Object object;
        // 读取文件中的整条对象
        object = ois.readObject();

        ois.close();
        fis.close();
        return object;
    }

}
