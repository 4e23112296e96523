// Stand-in for Brigadier's command context: argument words.
package com.mojang.brigadier.context;

import java.util.HashMap;

public class CommandContext<S> extends HashMap<String, String> {
    public S source;
    public S getSource() { return source; }
}
