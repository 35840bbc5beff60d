// Stand-in for Share2: shares a file through the system ACTION_SEND intent, to a given app or through the chooser.
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Share2 {
    private final Builder builder;

    private Share2(Builder builder) {
        this.builder = builder;
    }

    /**
     * Nothing is checked before sending. With no file Uri set, the intent still goes out with a
     * null stream extra, whereas Share2 checks its parameters first and does not share when the
     * file Uri is missing.
     */
    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(builder.contentType);
        intent.putExtra(Intent.EXTRA_STREAM, builder.fileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (builder.componentPackage != null && builder.componentClass != null) {
            intent.setClassName(builder.componentPackage, builder.componentClass);
            builder.activity.startActivity(intent);
        } else {
            builder.activity.startActivity(Intent.createChooser(intent, builder.title));
        }
    }

    public static class Builder {
        private final Activity activity;
        private String contentType = "*/*";
        private Uri fileUri;
        private String componentPackage;
        private String componentClass;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUri(Uri fileUri) {
            this.fileUri = fileUri;
            return this;
        }

        public Builder setShareToComponent(String packageName, String className) {
            componentPackage = packageName;
            componentClass = className;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
