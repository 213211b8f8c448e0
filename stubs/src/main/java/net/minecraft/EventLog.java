// Stand-in host's event log (no real counterpart): what the game would show, play or send is printed here, one
// event a line, e.g. "[chat -> Steve] ...", "[spawn] #7 minecraft:lightning_bolt (1.0, 64.0, 2.0)".
package net.minecraft;

import java.io.PrintStream;

public final class EventLog {
    private static PrintStream out = System.out;

    private EventLog() {
    }

    public static synchronized void print(String line) {
        out.println(line);
        out.flush();
    }
}
