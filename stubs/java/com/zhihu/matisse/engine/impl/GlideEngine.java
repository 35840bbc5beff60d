// Stand-in for Matisse's Glide image engine: Matisse's own grid is replaced by the system picker, which loads its own thumbnails.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
