/*
 * Drives the plugin end to end through ConsoleServer: each test types console lines, rewrites
 * config.yml and rereads it with zreload, kills zombies with server.kill, then checks the world's
 * entity map, dropped-item list, explosion list and the server log. Each test gets a fresh server
 * and temp folder, so only the static entity id counter carries over. Random effects are tested by
 * repeating deaths thousands of times and asserting only that something happened at least once or
 * that a bound held.
 */
package dev.icky.zombieapocalypse;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ConsoleServer;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plugin as the stand-in server loads and enables it, with Steve online at the spawn point. */
class PluginTest {
    /**
     * JUnit gives a new empty folder per test; it is the server root, so the plugin's data folder
     * is plugins/ZombieApocalypse under it.
     */
    @TempDir
    File dir;
    ConsoleServer server;
    World world;
    Player steve;

    @BeforeEach
    void start() throws Exception {
        // target/classes holds the compiled plugin and its plugin.yml; "world" comes first, so
        // summon and a join without a world name both use it.
        server = new ConsoleServer(new File("target/classes"), dir, "world", "nether");
        world = server.getWorld("world");
        server.console("join Steve");
        steve = server.getOnlinePlayers().get(0);
    }

    /**
     * Replaces config.yml with exactly this yaml and makes the plugin reread it; Files.write needs
     * the plugins/ZombieApocalypse folder to exist already.
     */
    void config(String yaml) throws Exception {
        Files.write(new File(dir, "plugins/ZombieApocalypse/config.yml").toPath(), yaml.getBytes());
        server.console("zreload");
    }

    LivingEntity zombie(String name) {
        // spawnEntity fires EntitySpawnEvent to the plugin before the custom name is set here.
        LivingEntity zombie = world.spawnEntity(world.getSpawnLocation(), EntityType.ZOMBIE);
        zombie.setCustomName(name);
        return zombie;
    }

    /** What the death of a zombie of that name drops. */
    List<ItemStack> die(String name, Player killer) {
        // Drops are found by position: whatever is appended to world.items after this index came
        // from this death, e.g. 12 items before and 15 after gives the last 3.
        int before = world.items.size();
        server.kill(zombie(name), killer);
        // subList is a view of the live list, so it is copied before later deaths add to it.
        return new ArrayList<>(world.items.subList(before, world.items.size()));
    }

    long count(List<ItemStack> items, Material type) {
        return items.stream().filter(item -> item.getType() == type).count();
    }

    @Test
    void spawnzombiesRingsPlayersInWhitelistedWorlds() throws Exception {
        // Alex stands in the nether, so the test can show that world receives no zombies.
        server.console("join Alex nether");
        config("radius: 10\n");
        server.console("spawnzombies");
        assertTrue(server.getWorld("nether").entities.isEmpty());
        assertEquals(50, world.entities.size());
        for (LivingEntity zombie : world.entities.values()) {
            Location at = zombie.getLocation();
            double x = Math.abs(at.getX());
            double z = Math.abs(at.getZ());
            // Each zombie must lie in the square ring around Steve at the origin, at least 10 out
            // and under 20, at y 65 (highest block 64 plus one); (12, 65, -3) passes, (5, 65, 5)
            // fails.
            assertTrue(Math.max(x, z) >= 10 && x < 20 && z < 20 && at.getY() == 65, at.toString());
        }
        config("whitelisted-worlds: [nowhere]\n");
        server.console("spawnzombies");
        // With no listed world matching, the newest log line must carry the failure message.
        assertTrue(server.log.get(server.log.size() - 1).contains("Unable to spawn zombies"));
    }

    @Test
    void wavesComeAtOnceThenEvery2400Ticks() {
        // The first tick brings a wave at once; 2399 more bring none, and the next, tick 2401
        // overall, adds the second 50.
        server.console("tick");
        assertEquals(50, world.entities.size());
        server.console("tick 2399");
        assertEquals(50, world.entities.size());
        server.console("tick");
        assertEquals(100, world.entities.size());
    }

    @Test
    void zreloadAppliesTheEditedConfig() throws Exception {
        config("zombies-amount: 7\n");
        server.console("spawnzombies");
        assertEquals(7, world.entities.size());
    }

    @Test
    void killsReportsZombiesKilled() {
        // The third death has no killer, and ConsoleServer.kill raises the statistic only for a
        // non-null killer, so Steve's count is 2.
        die(null, steve);
        die(null, steve);
        die(null, null);
        server.console("kills");
        assertTrue(server.log.contains("[to CONSOLE] §6Steve §rhas killed §c2 §rzombies."));
    }

    @Test
    void spawnCommandsMakeTheirTypeAtThePlayerOnly() {
        // Each type is tried from the console, which must be refused, then as Steve, which must
        // spawn: 3 refusals and 3 zombies.
        for (String type : new String[] {"athlete", "brute", "henchman"}) {
            server.console("spawn" + type);
            server.console("as Steve spawn" + type);
        }
        assertEquals(3, Collections.frequency(server.log, "[to CONSOLE] §cOnly players can use this command."));
        // The entity map keeps insertion order, so indexes 0, 1 and 2 are athlete, brute and
        // henchman in spawn order.
        List<LivingEntity> spawned = new ArrayList<>(world.entities.values());
        assertEquals(3, spawned.size());
        assertEquals("Athlete", spawned.get(0).getCustomName());
        assertTrue(spawned.get(0).getActivePotionEffects().stream().anyMatch(effect -> effect.getType() == PotionEffectType.SPEED && effect.getAmplifier() == 4));
        assertEquals("§b§lBrute", spawned.get(1).getCustomName());
        assertEquals(350, spawned.get(1).getHealth());
        assertEquals(0.1, spawned.get(1).getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getBaseValue());
        assertEquals("§c§lHenchman", spawned.get(2).getCustomName());
        assertEquals(80, spawned.get(2).getHealth());
        assertEquals(4, spawned.get(2).getEquipment().getArmorContents()[3].getEnchantments().get(Enchantment.PROTECTION_ENVIRONMENTAL));
    }

    @Test
    void spawnsBlockOtherMobsAndEquipZombies() throws Exception {
        // The plugin must cancel every one of these spawns, leaving the world empty.
        for (String type : new String[] {"creeper", "spider", "skeleton", "witch", "enderman"}) {
            server.console("summon " + type);
        }
        assertTrue(world.entities.isEmpty());
        config("generic-follow: 12\ngeneric-attack: 5\ngeneric-speed: 0.3\npick-items: false\n");
        // 300 spawns give the chance-based armour drops enough tries to appear at least once.
        for (int i = 0; i < 300; i++) {
            LivingEntity zombie = zombie(null);
            assertEquals(12, zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).getBaseValue());
            assertEquals(5, zombie.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getBaseValue());
            assertEquals(0.3, zombie.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getBaseValue());
            assertFalse(zombie.getCanPickupItems());
        }
        assertTrue(count(world.items, Material.CHAINMAIL_HELMET) > 0);
        // Armour comes in whole sets, so each set's four pieces must have equal counts, e.g. 4
        // iron helmets need 4 iron boots.
        for (String set : new String[] {"CHAINMAIL", "IRON", "DIAMOND"}) {
            long helmets = count(world.items, Material.valueOf(set + "_HELMET"));
            for (String piece : new String[] {"_CHESTPLATE", "_LEGGINGS", "_BOOTS"}) {
                assertEquals(helmets, count(world.items, Material.valueOf(set + piece)));
            }
        }
    }

    /** Explosions and eight-zombie splits in that many deaths. */
    int[] deathEffects(int deaths) {
        int explosions = world.explosions.size();
        int splits = 0;
        for (int i = 0; i < deaths; i++) {
            // before is taken ahead of zombie(null) adding one, and kill removes that one
            // afterwards, so a split shows as exactly +8; integer division counts a rise of 8 as 1
            // and any smaller rise as 0.
            int before = world.entities.size();
            server.kill(zombie(null), null);
            splits += (world.entities.size() - before) / 8;
        }
        return new int[] {world.explosions.size() - explosions, splits};
    }

    @Test
    void deathsExplodeAndSplitOnlyWhenSwitchedOn() throws Exception {
        // 3000 deaths make each chance effect near certain to occur at least once while switched
        // on.
        int[] effects = deathEffects(3000);
        assertTrue(effects[0] > 0 && effects[1] > 0);
        config("exploding-zombies: false\ncompacted-zombies: false\n");
        effects = deathEffects(3000);
        assertEquals(0, effects[0] + effects[1]);
    }

    @Test
    void deathsDropAtMostOneListedMaterial() {
        // The stand-in names CustomDrops' fifteen materials in a row.
        Set<Material> listed = EnumSet.range(Material.OAK_PLANKS, Material.GUNPOWDER);
        int dropped = 0;
        for (int i = 0; i < 500; i++) {
            long drops = die(null, null).stream().filter(item -> listed.contains(item.getType())).count();
            // One death may add none or one of these materials, never two.
            assertTrue(drops <= 1);
            dropped += drops;
        }
        assertTrue(dropped > 0);
    }

    @Test
    void onlyBrutesDropSouls() {
        long[] souls = new long[2];
        for (int i = 0; i < 100000; i++) {
            // Even i kill a zombie with the full coloured brute name, odd i one named plain Brute,
            // so souls appear only when the name matches with its colour codes.
            souls[i % 2] += count(die(i % 2 == 0 ? "§b§lBrute" : "Brute", null), Material.HEART_OF_THE_SEA);
        }
        assertTrue(souls[0] > 0);
        assertEquals(0, souls[1]);
    }

    @Test
    void henchmanDropsItsSoulOnlyWhenAPlayerKillsIt() {
        List<ItemStack> drops = die("§c§lHenchman", steve);
        // The henchman's soul is recognised by its display name, not its material.
        assertTrue(drops.stream().anyMatch(item -> "§4§lHenchman's §c§lSoul".equals(item.getItemMeta().getDisplayName())));
        assertEquals(0, count(die("§c§lHenchman", null), Material.HEART_OF_THE_SEA));
    }
}
