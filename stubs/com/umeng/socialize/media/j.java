package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share service's web page (a link), under the obfuscated names the app
 * calls: the title, and, overloaded, the description and the thumb.
 */
public class j {

    public final String url;
    public String title;
    public String description;
    public UMImage thumb;

    public j(String url) {
        this.url = url;
    }

    public void 茵靌怦幠棰梗岲嵮辧帮俇熁蔽凨(String title) {
        this.title = title;
    }

    public void 蝾蒀宙餖罐硊牕佂柇蛦(String description) {
        this.description = description;
    }

    public void 蝾蒀宙餖罐硊牕佂柇蛦(UMImage thumb) {
        this.thumb = thumb;
    }
}
