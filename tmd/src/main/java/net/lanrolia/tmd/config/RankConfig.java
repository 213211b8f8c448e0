/*
 * Holds rank display, join message and join effect settings as public mutable fields, decoded from
 * the "rankConfig" object inside ModConfig's file. Every key in CODEC is optional, and each
 * fallback equals the value the no-argument constructor sets. A partial or empty rankConfig object
 * therefore decodes to the constructor defaults, with only the keys present overriding them. Join
 * messages are kept as one string per rank, each containing a %player% token.
 */
package net.lanrolia.tmd.config;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/// Rank配置类
public class RankConfig {

    /**
     * apply receives the decoded values in group order, which matches the ten-argument
     * constructor's parameter order. Adding a setting means changing the group, the lambda and the
     * constructor together, keeping that order.
     */
    public static final Codec<RankConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
        Codec.BOOL.optionalFieldOf("showRank", true).forGetter(c -> c.showRank),
        Codec.BOOL.optionalFieldOf("enableJoinMessage", true).forGetter(c -> c.enableJoinMessage),
        Codec.BOOL.optionalFieldOf("enableJoinEffect", true).forGetter(c -> c.enableJoinEffect),
        Codec.INT.optionalFieldOf("effectParticleCount", 40).forGetter(c -> c.effectParticleCount),
        Codec.STRING.optionalFieldOf("effectSound", "minecraft:entity.firework_rocket.launch").forGetter(c -> c.effectSound),
        Codec.STRING.optionalFieldOf("rankColor", "§6").forGetter(c -> c.rankColor),
        // 每个Rank的独立加入消息
        Codec.STRING.optionalFieldOf("joinMessageNone", "§e%player% §a加入了游戏！").forGetter(c -> c.joinMessageNone),
        Codec.STRING.optionalFieldOf("joinMessageVIP", "§6[VIP] §e%player% §a加入了游戏！").forGetter(c -> c.joinMessageVIP),
        Codec.STRING.optionalFieldOf("joinMessageMVP", "§6[MVP] §e%player% §a来到了服务器！").forGetter(c -> c.joinMessageMVP),
        Codec.STRING.optionalFieldOf("joinMessageADMIN", "§c[ADMIN] §e%player% §a已上线！").forGetter(c -> c.joinMessageADMIN)
    ).apply(instance, (showRank, enableJoinMessage, enableJoinEffect, effectParticleCount, effectSound, rankColor,
                      joinMessageNone, joinMessageVIP, joinMessageMVP, joinMessageADMIN) ->
        new RankConfig(showRank, enableJoinMessage, enableJoinEffect, effectParticleCount,
                      effectSound, rankColor, joinMessageNone, joinMessageVIP,
                      joinMessageMVP, joinMessageADMIN)));

    public boolean showRank;
    public boolean enableJoinMessage;
    public boolean enableJoinEffect;
    /**
     * Decoded without range checks, so any int, including zero or a negative value, is accepted.
     */
    public int effectParticleCount;
    /**
     * Stored as a plain string; nothing here checks that it names a registered sound.
     */
    public String effectSound;
    public String rankColor;
    // 每个Rank的独立加入消息字段
    public String joinMessageNone;
    public String joinMessageVIP;
    public String joinMessageMVP;
    public String joinMessageADMIN;

    public RankConfig() {
        this.showRank = true;
        this.enableJoinMessage = true;
        this.enableJoinEffect = true;
        this.effectParticleCount = 40;
        this.effectSound = "minecraft:entity.firework_rocket.launch";
        this.rankColor = "§6";
        this.joinMessageNone = "§e%player% §a加入了游戏！";
        this.joinMessageVIP = "§6[VIP] §e%player% §a加入了游戏！";
        this.joinMessageMVP = "§6[MVP] §e%player% §a来到了服务器！";
        this.joinMessageADMIN = "§c[ADMIN] §e%player% §a已上线！";
    }

    /**
     * Assigns each argument as given, with no null or range checks. CODEC builds every decoded
     * instance through this constructor.
     */
    public RankConfig(boolean showRank, boolean enableJoinMessage, boolean enableJoinEffect,
                     int effectParticleCount, String effectSound, String rankColor,
                     String joinMessageNone, String joinMessageVIP,
                     String joinMessageMVP, String joinMessageADMIN) {
        this.showRank = showRank;
        this.enableJoinMessage = enableJoinMessage;
        this.enableJoinEffect = enableJoinEffect;
        this.effectParticleCount = effectParticleCount;
        this.effectSound = effectSound;
        this.rankColor = rankColor;
        this.joinMessageNone = joinMessageNone;
        this.joinMessageVIP = joinMessageVIP;
        this.joinMessageMVP = joinMessageMVP;
        this.joinMessageADMIN = joinMessageADMIN;
    }
}
