// Stand-in for LDialog: binds the views of the dialog's layout each time it is shown.
package top.limuyang2.ldialog.base;

import org.jetbrains.annotations.NotNull;

public abstract class ViewHandlerListener {
    public abstract void convertView(@NotNull ViewHolder holder, @NotNull BaseLDialog<?> dialog);
}
