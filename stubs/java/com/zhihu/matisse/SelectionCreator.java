// Stand-in for Matisse: the settings of a pick; forResult starts the system image picker.
package com.zhihu.matisse;

import android.content.Intent;
import android.provider.MediaStore;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** Numbers on the picked items; the system picker has none. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** Theme of Matisse's own screen; the system picker keeps its own. */
    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Orientation of Matisse's own screen; the system picker keeps its own. */
    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    /** Thumbnail size of Matisse's own grid; the system picker keeps its own. */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    /** Loader of Matisse's own thumbnails; the system picker loads its own. */
    public SelectionCreator imageEngine(GlideEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.mimeType;
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        // Above 1 this only allows several picks; unlike Matisse, nothing caps how many are
        // picked.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
