// Stand-in for the backend's resume pages (Jianli/JianliNew jlShow) and their PDF (htmltopdf), drawn from the stored resume.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontProvider;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.html.simpleparser.ImageProvider;
import com.lowagie.text.html.simpleparser.StyleSheet;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Renders the resume as HTML (one markup for the WebView and the PDF) and the PDF from it. */
final class Resume {
    /** Template 1..18, colour #RRGGBB, cover page or not, photo URL (null: none), and getUserAllMsg's data. */
    record View(int type, String color, boolean cover, String photo, JsonObject all) {
    }

    private static final String PAGE_BREAK = "<!--page-->";
    private static final String[] EDU = {"博士", "硕士", "本科", "大专", "中专", "高中", "其他"};
    private static final String[] WORK_TYPE = {"全职", "实习", "社会实践", "兼职"};
    private static final String[] POLITICS = {"中共党员", "预备党员", "共青团员", "群众", "民主党派", "其他"};
    private static final String[] MARRIAGE = {"未婚", "已婚", "保密"};

    private Resume() {
    }

    static String page(View v) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>"
                + "<meta name=\"template\" content=\"" + v.type + "\"/><title>" + esc(name(v)) + "的简历</title>"
                + "<style>body{font-family:sans-serif;margin:0 auto;max-width:760px;padding:12px;color:#333}"
                + "table{border-collapse:collapse}td{vertical-align:top}p{margin:4px 0}</style></head><body>"
                + body(v).replace(PAGE_BREAK, "<div style=\"page-break-after:always;height:24px\"></div>")
                + "</body></html>";
    }

    /** A PDF of the same markup; images come from the given lookup (src URL to bytes). */
    static byte[] pdf(View v, Function<String, byte[]> images) throws Exception {
        BaseFont cjk = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", BaseFont.NOT_EMBEDDED);
        Map<String, Object> props = new HashMap<>();
        props.put("font_factory", new FontProvider() {
            @Override
            public boolean isRegistered(String name) {
                return true;
            }

            @Override
            public Font getFont(String name, String encoding, boolean embedded, float size, int style, java.awt.Color color) {
                return new Font(cjk, size > 0 ? size : 10.5f, style < 0 ? Font.NORMAL : style, color);
            }
        });
        props.put("img_provider", (ImageProvider) (src, attrs, chain, doc) -> {
            try {
                byte[] b = images.apply(src);
                return b == null ? null : Image.getInstance(b);
            } catch (Exception e) {
                return null;
            }
        });
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document doc = new Document(PageSize.A4, 40, 40, 40, 40);
        PdfWriter.getInstance(doc, out);
        doc.open();
        String[] pages = body(v).split(PAGE_BREAK);
        for (int i = 0; i < pages.length; i++) {
            if (i > 0) doc.newPage();
            for (Element e : HTMLWorker.parseToList(new StringReader(pages[i]), new StyleSheet(), props)) doc.add(e);
        }
        doc.close();
        return out.toByteArray();
    }

    /** Three layouts (template number mod 3) in the asked colour; sections in the user's module order. */
    static String body(View v) {
        JsonObject d = v.all.getAsJsonObject("user_detail");
        int layout = (v.type - 1) % 3;
        StringBuilder h = new StringBuilder();
        if (v.cover) {
            h.append("<table width=\"100%\" border=\"0\" cellpadding=\"40\"><tr><td bgcolor=\"").append(v.color)
                    .append("\" align=\"center\"><p style=\"font-size:30pt\"><font color=\"#ffffff\"><b>个人简历</b></font></p>")
                    .append("<p style=\"font-size:12pt\"><font color=\"#ffffff\">PERSONAL RESUME</font></p></td></tr></table>")
                    .append("<p style=\"font-size:18pt\" align=\"center\"><b>").append(esc(name(v))).append("</b></p>");
            for (String s : new String[]{line(d, "phone", "电话"), line(d, "email", "邮箱")}) {
                if (!s.isEmpty()) h.append("<p align=\"center\">").append(esc(s)).append("</p>");
            }
            h.append(PAGE_BREAK);
        }
        String position = v.all.get("jobmsg").isJsonObject() ? str(v.all.getAsJsonObject("jobmsg"), "position") : "";
        String nameSize = layout == 1 ? "26pt" : "22pt";
        String photo = v.photo == null ? "" : "<img src=\"" + esc(v.photo) + "\" width=\"90\" height=\"120\"/>";
        if (layout == 0) {
            h.append("<table width=\"100%\" border=\"0\" cellpadding=\"12\"><tr><td bgcolor=\"").append(v.color).append("\">")
                    .append("<p style=\"font-size:").append(nameSize).append("\"><font color=\"#ffffff\"><b>").append(esc(name(v)))
                    .append("</b></font></p><p><font color=\"#ffffff\">").append(esc(position)).append("</font></p></td>");
            if (!photo.isEmpty()) h.append("<td width=\"110\" bgcolor=\"").append(v.color).append("\">").append(photo).append("</td>");
            h.append("</tr></table>");
        } else {
            h.append("<table width=\"100%\" border=\"0\" cellpadding=\"6\"><tr><td")
                    .append(layout == 1 ? " align=\"center\"" : "").append("><p style=\"font-size:").append(nameSize)
                    .append("\"><font color=\"").append(v.color).append("\"><b>").append(esc(name(v))).append("</b></font></p><p>")
                    .append(esc(position)).append("</p></td>");
            if (!photo.isEmpty()) h.append("<td width=\"110\">").append(photo).append("</td>");
            h.append("</tr></table>");
        }
        List<String> info = new ArrayList<>();
        info.add(pick(d, "sex", new String[]{"男", "女"}, "性别"));
        info.add(line(d, "age", "年龄"));
        info.add("0000-00-00".equals(str(d, "birthday")) ? "" : line(d, "birthday", "出生年月"));
        info.add(line(d, "phone", "电话"));
        info.add(line(d, "email", "邮箱"));
        info.add(line(d, "weixin", "微信"));
        info.add(line(d, "qq", "QQ"));
        info.add(line(d, "nation", "民族"));
        info.add(pick(d, "countryposition", POLITICS, "政治面貌"));
        info.add(pick(d, "is_marry", MARRIAGE, "婚姻状况"));
        info.add(str(d, "height").isEmpty() ? "" : "身高: " + str(d, "height") + "cm");
        info.add(str(d, "weight").isEmpty() ? "" : "体重: " + str(d, "weight") + "kg");
        info.add(line(d, "live_place", "现居住地"));
        info.add(line(d, "native_place", "籍贯"));
        info.removeIf(String::isEmpty);
        if (!info.isEmpty()) {
            h.append(title("基本信息", v, layout)).append("<table width=\"100%\" border=\"0\" cellpadding=\"3\">");
            for (int i = 0; i < info.size(); i += 2) {
                h.append("<tr><td>").append(esc(info.get(i))).append("</td><td>")
                        .append(i + 1 < info.size() ? esc(info.get(i + 1)) : "").append("</td></tr>");
            }
            h.append("</table>");
        }
        for (JsonObject m : modules(v.all)) {
            String section = section(str(m, "key"), v.all);
            if (section.isEmpty()) continue;
            String title = str(m, "title").isEmpty() ? str(m, "name") : str(m, "title");
            h.append(title(title, v, layout)).append(section);
        }
        return h.toString();
    }

    private static List<JsonObject> modules(JsonObject all) {
        List<JsonObject> list = new ArrayList<>();
        all.getAsJsonObject("modulemsg").getAsJsonArray("modules").forEach(e -> list.add(e.getAsJsonObject()));
        list.sort((a, b) -> Integer.compare(Integer.parseInt(str(a, "index")), Integer.parseInt(str(b, "index"))));
        return list;
    }

    private static String title(String title, View v, int layout) {
        switch (layout) {
            case 0:
                return "<table width=\"100%\" border=\"0\" cellpadding=\"4\"><tr><td bgcolor=\"" + v.color
                        + "\"><font color=\"#ffffff\"><b>" + esc(title) + "</b></font></td></tr></table>";
            case 1:
                return "<p style=\"font-size:13pt\"><font color=\"" + v.color + "\"><b><u>" + esc(title) + "</u></b></font></p>";
            default:
                return "<p style=\"font-size:13pt\"><font color=\"" + v.color + "\"><b>■ " + esc(title) + "</b></font></p>";
        }
    }

    private static String section(String key, JsonObject all) {
        StringBuilder s = new StringBuilder();
        switch (key) {
            case "job_intention": {
                if (!all.get("jobmsg").isJsonObject()) break;
                JsonObject j = all.getAsJsonObject("jobmsg");
                para(s, line(j, "position", "期望职位"));
                para(s, line(j, "address", "工作地点"));
                if (!str(j, "start_salary").isEmpty() || !str(j, "end_salary").isEmpty()) {
                    para(s, "期望薪资: " + str(j, "start_salary") + " - " + str(j, "end_salary"));
                }
                break;
            }
            case "education":
                for (JsonObject e : list(all, "edulist")) {
                    entry(s, e, str(e, "school_name"), str(e, "major"), name(str(e, "edu_level"), EDU));
                    para(s, line(e, "gpa", "GPA"));
                    para(s, line(e, "course", "主修课程"));
                    para(s, line(e, "paper_title", "论文题目"));
                    para(s, str(e, "paper_content"));
                }
                break;
            case "school_history":
                for (JsonObject e : list(all, "schoollist")) {
                    entry(s, e, str(e, "title"), str(e, "school_type"), "");
                    lines(s, str(e, "content"));
                }
                break;
            case "practise_history":
            case "work_history":
                for (JsonObject e : list(all, key.equals("work_history") ? "worklist" : "practiselist")) {
                    entry(s, e, str(e, "company_name"), str(e, "work_position"), name(str(e, "work_type"), WORK_TYPE));
                    lines(s, str(e, "content"));
                }
                break;
            case "project":
                for (JsonObject e : list(all, "projectlist")) {
                    entry(s, e, str(e, "project_name"), "", "");
                    lines(s, str(e, "content"));
                }
                break;
            case "skill":
            case "honor": {
                JsonElement r = all.get(key + "msg");
                if (!r.isJsonObject()) break;
                List<String> items = new ArrayList<>();
                r.getAsJsonObject().getAsJsonArray("list").forEach(i -> {
                    JsonObject o = i.getAsJsonObject();
                    items.add(str(o, key.equals("skill") ? "skill" : "name") + (str(o, "percent").isEmpty() ? "" : " " + str(o, "percent") + "%"));
                });
                items.forEach(i -> para(s, i));
                break;
            }
            case "hobby":
                if (all.get("hobbymsg").isJsonObject()) para(s, str(all.getAsJsonObject("hobbymsg"), "hobby_str").replace(",", "、"));
                break;
            case "custom":
            case "self_comment": {
                JsonElement r = all.get(key.equals("custom") ? "custommsg" : "commentmsg");
                if (r.isJsonObject()) lines(s, str(r.getAsJsonObject(), "content"));
                break;
            }
            default:
                break;
        }
        return s.toString();
    }

    private static void entry(StringBuilder s, JsonObject e, String a, String b, String c) {
        StringBuilder head = new StringBuilder(str(e, "start_time") + " - " + str(e, "end_time"));
        for (String x : new String[]{a, b, c}) if (!x.isEmpty()) head.append("　").append(x);
        s.append("<p><b>").append(esc(head.toString())).append("</b></p>");
    }

    private static void lines(StringBuilder s, String text) {
        for (String l : text.replace(";", "；").split("[；\n]")) para(s, l.trim());
    }

    private static void para(StringBuilder s, String text) {
        if (!text.isEmpty()) s.append("<p>").append(esc(text)).append("</p>");
    }

    private static List<JsonObject> list(JsonObject all, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = all.getAsJsonArray(key);
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static String name(View v) {
        String n = str(v.all.getAsJsonObject("user_detail"), "truename");
        return n.isEmpty() ? "我的简历" : n;
    }

    private static String line(JsonObject o, String key, String label) {
        return str(o, key).isEmpty() ? "" : label + ": " + str(o, key);
    }

    private static String pick(JsonObject o, String key, String[] names, String label) {
        String n = name(str(o, key), names);
        return n.isEmpty() ? "" : label + ": " + n;
    }

    /** The name for a 1-based code, or "" when it is none of them. */
    private static String name(String code, String[] names) {
        return code.matches("\\d+") && Integer.parseInt(code) >= 1 && Integer.parseInt(code) <= names.length
                ? names[Integer.parseInt(code) - 1] : "";
    }

    private static String str(JsonObject o, String key) {
        return Api.str(o, key);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
