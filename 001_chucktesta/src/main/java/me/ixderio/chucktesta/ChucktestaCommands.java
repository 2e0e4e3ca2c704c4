/*
 * Handles the plugin's chat commands. onCommand switches on the lower-cased command name and
 * applies an access check for each command. It then passes the prank commands to private helpers,
 * which read the shared static Chucktesta.Config to choose between built-in and custom messages
 * and optional in-game effects. Reload and save call the static Chucktesta.ReloadCfg and SaveCfg,
 * and Confirm then reports the outcome from whether the static config fields are set. Helpers
 * always return true except opselffunc when nobody is online, and a false result from onCommand
 * makes Bukkit show the command's usage text.
 */
package me.ixderio.chucktesta;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChucktestaCommands
  implements CommandExecutor
{
  /**
   * The plugin instance is accepted but not stored; all shared state is reached through
   * Chucktesta's static members.
   */
  @SuppressWarnings("unused")
public ChucktestaCommands(Chucktesta plugin)
  {
  }

  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    // Matching on the lower-cased name sends any casing of a registered name to the same case.
    switch(cmd.getName().toLowerCase())
    {
//    COMMAND wrapper
    case "chucktesta":
    
    	// The console and other non-player senders pass with no permission check, as do operators;
    	// players need chucktesta.chucktesta.
    	if (sender.hasPermission("chucktesta.chucktesta") || sender.isOp() || sender instanceof Player == false) {
        sender.sendMessage(ChatColor.AQUA + "[ChuckTesta]");
        sender.sendMessage(ChatColor.GOLD + "Mess with your n00b Friends!");
        sender.sendMessage(ChatColor.GOLD + "To view the troll commands:");
        sender.sendMessage(ChatColor.GOLD + "/ctc (one of the only 4 commands that dont piss people off)");
        sender.sendMessage(ChatColor.GOLD + "Enjoy you troll. See you on /b/ !");
        sender.sendMessage(ChatColor.AQUA + "[ChuckTesta]");

    		
    	}
else sender.sendMessage("You havent recieved the proper permissions to view this content.");
    	
    	return true;
    

    	

    // COMMAND ctreload  	
    case "ctreload":  		
    		 	// Only a player lacking both chucktesta.reload and operator status is refused, so
    		 	// the console can always reload.
    		 	if (!sender.hasPermission("chucktesta.reload") && !sender.isOp() && sender instanceof Player) {
    		    	    sender.sendMessage(ChatColor.DARK_RED + "YOU DO NOT HAVE PERMISSION TO RELOAD THE CONFIG!");
    		    	    return true;
    		    	}
			 sender.sendMessage(ChatColor.GOLD + "Attempting to reload Config.yml");
			 	Chucktesta.ReloadCfg();
			 	// Confirm only checks that Config and Configfile are non-null after the reload, so
			 	// Done! reflects that state rather than any result from ReloadCfg.
			 	if (Confirm()){
			 	sender.sendMessage(ChatColor.GOLD + "Done!");
			 	} else{
			 	sender.sendMessage(ChatColor.GOLD + "Problem Loading Config!!");
	    		
			 }
    		
    	return true;    // COMMAND  ctsave    	
  
    // Same gate as ctreload, using the chucktesta.save node.
    case "ctsave":  		
 		//Perms
 		if (!sender.hasPermission("chucktesta.save") && !sender.isOp() && sender instanceof Player) {
 	    	    sender.sendMessage(ChatColor.DARK_RED + "YOU DO NOT HAVE PERMISSION TO SAVE THE CONFIG!");
 	    	    return true;
 	    	}
 		 sender.sendMessage(ChatColor.GOLD + "Attempting to save Config.yml");
     	
 		  	Chucktesta.SaveCfg();
	   // As with reload, success is judged only by Config and Configfile being set.
	   if (Confirm()){
	    		sender.sendMessage(ChatColor.GOLD + "Done!");
	    		} else{
	    		sender.sendMessage(ChatColor.GOLD + "Problem saveing Config!!");
	    		
	    		}
    		
    	return true;
  
    		

    case "godmode":
      // Non-players are turned away here because rgmfunc, flyfunc and opselffunc cast the sender
      // to Player.
      if (!(sender instanceof Player)) {
        sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
        return true;

      }
      // Java binds && before ||, so this reads (Use && hasPermission) || isOp. Operators always
      // pass, and when Permissions.Use is true a player also passes with chucktesta.fakegod. If
      // Use is false, the next branch lets every player through, so the node only matters while
      // Use is true.
      if ((Chucktesta.Config.getBoolean("Permissions.Use") == true) && sender.hasPermission("chucktesta.fakegod") || sender.isOp()) {
    	    return gmfunc(sender, cmd, commandLabel, args);
    	}
    else if ((Chucktesta.Config.getBoolean("Permissions.Use") == false)) {
    		    return gmfunc(sender, cmd, commandLabel, args);
    		}
    else    	sender.sendMessage(ChatColor.RED + "YOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!");
   return true;
    
    case "realgodmode":
    	      if (!(sender instanceof Player)) {
    	          sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
    	          return true;
    	          }
    	        // Same grouping as godmode, with the node chucktesta.fakerealgod.
    	        if ((Chucktesta.Config.getBoolean("Permissions.Use") == true) && sender.hasPermission("chucktesta.fakerealgod") || sender.isOp()) {
    	          return rgmfunc(sender, cmd, commandLabel, args);
    	        }
    	        else if ((Chucktesta.Config.getBoolean("Permissions.Use") == false)) {
    		    		    return rgmfunc(sender, cmd, commandLabel, args);
    		    		}
    	        else    sender.sendMessage(ChatColor.RED + "YOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!");
    	       return true;
    	      
   	
  // COMMAND ctc
    case "ctc": 
      
      if (!(sender instanceof Player)) {
          sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
          return true;

        }
      
      // Same three-way gate, with the node chucktesta.ctc.
      if ((Chucktesta.Config.getBoolean("Permissions.Use") == true) && sender.hasPermission("chucktesta.ctc") || sender.isOp()) {
    	    return ctcfunc(sender, cmd, commandLabel, args);
    	}
    else if ((Chucktesta.Config.getBoolean("Permissions.Use") == false)) {
    	
		    return ctcfunc(sender, cmd, commandLabel, args);
		}
    
    else    sender.sendMessage(ChatColor.RED + "YOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!");
   return true;
    case "fly":
    	if (!(sender instanceof Player)) {
            sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
            return true;
          }
          // Same three-way gate, with the node chucktesta.fakefly.
          if ((Chucktesta.Config.getBoolean("Permissions.Use") == true) && sender.hasPermission("chucktesta.fakefly") || sender.isOp()) {
            return flyfunc(sender, cmd, commandLabel, args);
          }
          else if ((Chucktesta.Config.getBoolean("Permissions.Use") == false)) {
      		    return flyfunc(sender, cmd, commandLabel, args);
      		}
      else    sender.sendMessage(ChatColor.RED + "YOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!");
     return true;
    
   
    case "opself":
    	if (!(sender instanceof Player)) {
            sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
            return true;
          }
          // Same three-way gate, with the node chucktesta.opself.
          if ((Chucktesta.Config.getBoolean("Permissions.Use") == true) && sender.hasPermission("chucktesta.opself") || sender.isOp()) {
                return opselffunc(sender, cmd, commandLabel, args);
        	    }
          else if ((Chucktesta.Config.getBoolean("Permissions.Use") == false)) {
		    return opselffunc(sender, cmd, commandLabel, args);
		}
          
      else sender.sendMessage(ChatColor.RED + "YOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!");
      return true;
    default:
      // Returning false tells Bukkit the command was not handled, so it shows the registered usage
      // message.
      return false;
    }
    

  }
 
	/**
	 * Returns true whenever both static config references are non-null; their contents are not
	 * inspected, so a null reference is the only failure it detects.
	 */
	protected boolean Confirm() 
	{
		if (Chucktesta.Config == null || Chucktesta.Configfile == null) 
		{
	        return false;

	    } 
		else return true;
	    
	}
// COMMANDS FUNCTIONS///////////////////////////////////////////////////////////////////////////////////////////////////////////

  
private boolean gmfunc(CommandSender sender, Command cmd, String commandLabel, String[] args) {

	
	// When Messages.UseGodmodeCustom is false the built-in lines are shown; otherwise only the
	// text at Messages.godmodeMessage is sent.
	boolean ConfigCustomEnabled = Chucktesta.Config.getBoolean("Messages.UseGodmodeCustom");
	
	 if (ConfigCustomEnabled == false) {
	     
	        sender.sendMessage("");
	        sender.sendMessage(ChatColor.RED + "You Probably thought that command was real...");
	        sender.sendMessage(ChatColor.GREEN + "NOPE! Its been Taxidermised by Chuck Testa");
	        sender.sendMessage(ChatColor.GREEN + "......");
	        sender.sendMessage(ChatColor.RED + "Sorry bro, Try the command /realgodmode");
	        
	      	      }
	 
	 else 
           {
			// CONFIG INFO
			String gmc = Chucktesta.Config.getString("Messages.godmodeMessage");
			sender.sendMessage(gmc);
	        	      
     }
             
      return true;
 
    }

private boolean rgmfunc(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	
	// The cast is valid because the realgodmode case admits only players.
	Player player = (Player)sender;
	boolean ConfigCustomEnabled = Chucktesta.Config.getBoolean("Messages.UseRealGodmodeCustom");
	
	 if (ConfigCustomEnabled == false) {
	      // Ignition applies in both branches when Settings.Game.IgnitePlayerOn-realgodmode is
	      // true; 10000 fire ticks is about 500 seconds at the normal 20 ticks per second.
	      if (Chucktesta.Config.getBoolean("Settings.Game.IgnitePlayerOn-realgodmode") == true) 
	    	  player.setFireTicks(10000);  // Ignite Player
	        sender.sendMessage(ChatColor.GRAY + "Trollface.jpg");
	        sender.sendMessage("");
	        sender.sendMessage(ChatColor.YELLOW + "Fooled again, feels bad man. Use the command /ctc to view all the commands offered to you.");
	       
	      
	 }
	 else 
	 {
		// CONFIG INFO
		
        String rgmc = Chucktesta.Config.getString("Messages.real-godmodeMessage");
        // In the custom branch the message is sent before the optional ignition, the reverse of
        // the built-in branch.
        sender.sendMessage(rgmc);
        if (Chucktesta.Config.getBoolean("Settings.Game.IgnitePlayerOn-realgodmode") == true) 
	    	  player.setFireTicks(10000);  // Ignite Player
		
	 }
    
	   return true; 
     } 


private boolean ctcfunc(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	
	// The list is fixed text shown whatever the config says; it names six commands and leaves out
	// /opself.
	sender.sendMessage(ChatColor.GRAY + "**CTC Commands:");
	sender.sendMessage(ChatColor.GRAY + "/godmode");
	sender.sendMessage(ChatColor.GRAY + "/realgodmode");
	sender.sendMessage(ChatColor.GRAY + "/ctc");
	sender.sendMessage(ChatColor.GRAY + "/fly");
	sender.sendMessage(ChatColor.GRAY + "/ctreload");
	sender.sendMessage(ChatColor.GRAY + "/ctsave");
	
   return true; 
    }






private boolean flyfunc(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	// The cast holds because the fly case admits only players.
	Player player = (Player)sender;
	
	boolean ConfigCustomEnabled = Chucktesta.Config.getBoolean("Messages.UseFlyCustom");
	
	// When custom messages are off, the built-in line is used and the method returns at once.
	if (ConfigCustomEnabled == false) {
		// DISABLED MESSAGE
		if (Chucktesta.Config.getBoolean("Settings.Game.KillPlayerOn-Fly") == true)
        	player.setHealth(0);// Kills Player
            // Sent whether or not the player was killed, because only the preceding setHealth call
            // is under the if.
            sender.sendMessage(ChatColor.BLUE + "When will you learn?");
            return true;
		
	}
	else
	{
		// CONFIG INFO
		String fmc = Chucktesta.Config.getString("Messages.flyMessage");
		sender.sendMessage(fmc);
		// In the custom branch the kill happens after the message is sent, so the player still
		// sees it.
		if (Chucktesta.Config.getBoolean("Settings.Game.KillPlayerOn-Fly") == true)
        	player.setHealth(0);// Kills Player
		
	}
    return true; 
    }

private boolean opselffunc(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	
	// Built-in mode sends a fake accusation to one player only, while custom mode broadcasts to
	// the whole server.
	boolean ConfigCustomEnabled = Chucktesta.Config.getBoolean("Messages.UseOpselfCustom");
	
	if (ConfigCustomEnabled == false) {
		// DISABLED MESSAGE
		Player[] players = Bukkit.getServer().getOnlinePlayers();
	     // If nobody is online the method returns false, which Bukkit answers with the usage text;
	     // the braces that follow form a plain block, not an else.
	     if (players.length == 0)
	        return false;
	        {
	          // Only the first entry of the online-players array receives the message, and that
	          // may be the sender; with players [A, B] and B running /opself, A sees the line
	          // naming B.
	          Player firstPlayer = players[0];
	          Player player = (Player)sender;
	          
	          // opselfMessageIsFromConsole adds a "Console: " prefix so the line appears to come
	          // from the server.
	          if (Chucktesta.Config.getBoolean("MessageOptions.opselfMessageIsFromConsole") == true)
	          firstPlayer.sendMessage(ChatColor.LIGHT_PURPLE + "Console: " + ChatColor.GREEN + player.getDisplayName() + ChatColor.AQUA  +  " Keeps Greifing stuff, SOMEONE BAN HIM, he asked for it.");
	          
	          else
	        	  
	          {
	        	  firstPlayer.sendMessage(ChatColor.GREEN + player.getDisplayName() + ChatColor.AQUA  +  " Keeps Greifing stuff, SOMEONE BAN HIM, he asked for it.");
	          }
	        }
		
	}
	else
	{
		// CONFIG INFO
	
		 if (Chucktesta.Config.getBoolean("MessageOptions.opselfMessageIsFromConsole") == true)
		 {
			 String omc = Chucktesta.Config.getString("Messages.opselfMessage");
		        Player player = (Player)sender;
		        // The display name is placed before the configured text with one space between, so
		        // a player Steve yields "Console: Steve " followed by omc.
		        Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + "Console: " + player.getDisplayName() + " " + omc);
			return true;
		 }
		 else
		 {
			 String omc = Chucktesta.Config.getString("Messages.opselfMessage");
		        Player player = (Player)sender;
		        // Same broadcast without the console prefix, giving the display name, a space,
		        // then omc.
		        Bukkit.getServer().broadcastMessage(player.getDisplayName() + " " + omc);
		 }
			
		
	}
	
  // Reached after the built-in message or the non-console broadcast; the console broadcast returns
  // early with the same value.
  return true;
    }

  
//FUNCTIONS///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
  
}
