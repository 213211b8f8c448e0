// Stand-in for Minecraft's Scoreboard (not the real class): the server's objectives by name and each one's scores (value
// and shown text) by holder. Removing an objective is printed "[scoreboard] removed objective NAME".
package net.minecraft.world.scores;

import net.minecraft.EventLog;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.numbers.NumberFormat;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, Objective> objectives = new HashMap<>();
    private final Map<Objective, Map<String, Score>> scores = new HashMap<>();

    public Objective getObjective(String name) {
        return objectives.get(name);
    }

    public Objective addObjective(String name, ObjectiveCriteria criteria, Component displayName,
                                  ObjectiveCriteria.RenderType renderType, boolean displayAutoUpdate, NumberFormat numberFormat) {
        if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        Objective objective = new Objective(name, displayName);
        objectives.put(name, objective);
        scores.put(objective, new LinkedHashMap<>());
        return objective;
    }

    public void removeObjective(Objective objective) {
        objectives.remove(objective.getName());
        scores.remove(objective);
        EventLog.print("[scoreboard] removed objective " + objective.getName());
    }

    /// The holder's score on the objective; created (at 0) when missing and `forceWritable`.
    public ScoreAccess getOrCreatePlayerScore(ScoreHolder holder, Objective objective, boolean forceWritable) {
        return scores.get(objective).computeIfAbsent(holder.getScoreboardName(), n -> new Score());
    }

    private static final class Score implements ScoreAccess {
        private int value;
        private Component display;

        @Override
        public int get() {
            return value;
        }

        @Override
        public void set(int value) {
            this.value = value;
        }

        @Override
        public void display(Component display) {
            this.display = display;
        }
    }
}
