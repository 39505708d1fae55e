// Stand-in for a Minecraft server with its console: it loads one plugin as a server does and runs typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer extends Server {

    // The plugin is a jar or a classes folder; its data folder is root/plugins/NAME.
    public ConsoleServer(File plugin, File root, String... worldNames) throws Exception {
        Bukkit.setServer(this);
        for (String name : worldNames) {
            worlds.add(new World(name));
        }
        ClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        // Aliases, permissions and usage from plugin.yml are ignored here, unlike a real server,
        // which registers them.
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        main.init(this, new File(root, "plugins/" + description.get("name")));
        // onLoad is never called here, unlike a real server, which runs it before onEnable.
        main.onEnable();
        print("Enabled " + description.get("name") + " " + description.get("version") + " in worlds " + worlds);
    }

    public static void main(String[] args) throws Exception {
        String[] worlds = args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new String[] {"world"};
        ConsoleServer server = new ConsoleServer(new File(args[0]), new File("."), worlds);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.console(line);
            } catch (RuntimeException e) {
                server.print("Error: " + e);
            }
        }
    }

    public void console(String line) {
        String[] words = line.trim().split(" +");
        World world = worlds.get(0);
        switch (words[0]) {
            case "join":
                Player player = new Player(words[1]);
                player.teleport(getWorld(words.length > 2 ? words[2] : world.getName()).getSpawnLocation());
                // The player is not put in the world's entities, unlike a real server, where
                // players are entities of their world.
                players.add(player);
                print(player + " joined");
                break;
            case "as":
                dispatchCommand(getPlayer(words[1]), String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
                break;
            case "summon":
                LivingEntity entity = world.spawnEntity(world.getSpawnLocation(), EntityType.valueOf(words[1].toUpperCase()));
                print(world.entities.containsValue(entity) ? "Spawned " + entity : "The spawn was cancelled");
                break;
            case "kill":
                for (World each : worlds) {
                    LivingEntity dying = each.entities.get(Integer.valueOf(words[1]));
                    if (dying != null) {
                        kill(dying, words.length > 2 ? getPlayer(words[2]) : null);
                    }
                }
                break;
            case "tick":
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    getScheduler().tick();
                }
                break;
            case "list":
                print("Players: " + players);
                for (World each : worlds) {
                    print(each + ": " + each.entities.size() + " entities");
                    each.entities.values().forEach(e -> print("  " + e));
                    print("  items on the ground: " + each.items);
                    print("  explosions: " + each.explosions);
                }
                break;
            default:
                dispatchCommand(getConsoleSender(), line.trim());
        }
    }

    public void kill(LivingEntity entity, Player killer) {
        entity.setKiller(killer);
        // Nothing drops here but what listeners drop themselves; on a real server a zombie's own
        // loot, such as rotten flesh, can also fall.
        getPluginManager().callEvent(new EntityDeathEvent(entity));
        entity.getWorld().entities.remove(entity.getEntityId());
        if (killer != null) {
            killer.incrementStatistic(Statistic.KILL_ENTITY, entity.getType());
        }
        print(entity.getType() + " " + entity.getEntityId() + " died" + (killer == null ? "" : ", killed by " + killer.getName()));
    }

    private Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getName().equals(name)) {
                return player;
            }
        }
        throw new IllegalArgumentException("No player " + name + " is online");
    }
}
