package com.zalnovio.fastjianli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.concurrent.ThreadLocalRandom;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A quick check of the backend's replacement through HTTPS on the app's own host name. */
public class BackendTest {
    private static final String BASE = "https://app.cv-builder.example/";
    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void registerLoginAddSectionRenderAndRefuseDownload() throws Exception {
        Backend.start();
        String phone = "137" + (10_000_000 + ThreadLocalRandom.current().nextInt(89_999_999));
        JsonObject login = post("UserAccount", "registerLogin", "phone", phone, "pwd", "secret", "platform", "fastjianli");
        assertEquals(0, login.get("code").getAsInt());
        String token = login.getAsJsonObject("data").get("token").getAsString();
        JsonObject wrong = post("UserAccount", "registerLogin", "phone", phone, "pwd", "nope");
        assertEquals("密码错误", wrong.get("msg").getAsString());

        assertEquals(0, post("UserEdu", "addEduexperience", "token", token, "school_name", "北京大学", "major", "计算机",
                "edu_level", "3", "start_time", "2015-09", "end_time", "2019-07").get("code").getAsInt());
        JsonObject edu = post("UserEdu", "getEduList", "token", token).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("北京大学", edu.get("school_name").getAsString());
        assertEquals("3", edu.get("edu_level").getAsString());

        String page = get(BASE + "/app.php?c=JianliNew&a=jlShow&token=" + token + "&type=2&color=%230E79FD&qu=1&fm=2&tx=2&app_qu=1&order=desc");
        assertTrue(page, page.contains("北京大学") && page.contains("#0E79FD"));

        JsonObject pdf = post("JianliNew", "htmltopdf", "token", token, "color", "%230E79FD", "type", "2", "order", "asc", "fm", "2", "tx", "2");
        assertEquals(0, pdf.get("code").getAsInt());
        assertTrue(get(BASE + pdf.get("data").getAsString()).startsWith("%PDF"));

        JsonObject auth = post("User", "getDownAuth", "token", token);
        assertEquals(12, auth.get("code").getAsInt());
        assertTrue(auth.get("msg").getAsString().contains("12"));
    }

    private JsonObject post(String c, String a, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(BASE + "/app.php?c=" + c + "&a=" + a).post(form.build()).build();
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private String get(String url) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
