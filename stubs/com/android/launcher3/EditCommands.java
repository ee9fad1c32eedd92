// Stand-in for the UI toolkit's running of edit commands: the processor's value after them goes to onValueChange.
package com.android.launcher3;

import java.util.List;

public final class EditCommands {
    public static void apply(List<EditCommand> commands, EditProcessor processor, ValueChangeHandler onValueChange, InputSession session) {
        for (EditCommand command : commands) processor.value = command.applyTo(processor.value);
        onValueChange.invoke(processor.value);
    }
}
