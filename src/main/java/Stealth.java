/*
 * Spawns a dark gray, H-shaped enemy on an edge at unit speed, with armor equal to the level. It
 * fades in and out by recolouring itself on each action.
 */
import java.awt.Color;

class Stealth extends Item {
	Stealth(sf3 game, Item last_item) {super(game, last_item);}
	public void build(sf3 game, Item last_item) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;
		facing = (int)(Math.random()*360);
		xvel = Math.sin(facing*game.D2R);
		yvel = Math.cos(facing*game.D2R);
		armor = game.level;
		color = new Color(0x3f3f3f);
		pts = 8;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] = -5; pty[0] =  10;
		ptx[1] = -5; pty[1] = -10;
		ptx[2] = -3; pty[2] = -10;
		ptx[3] = -3; pty[3] =  3;
		ptx[4] =  3; pty[4] =  3;
		ptx[5] =  3; pty[5] = -10;
		ptx[6] =  5; pty[6] = -10;
		ptx[7] =  5; pty[7] =  10;
		smartbomb_sensitive = 1;
		}
	void action() {
		// For times at or after eventtime, i climbs from 0 to 239 over 480 ticks. Brightness rises
		// for the first 120 steps and falls for the rest.
		int i = ((game.time-eventtime)/2)%240;
		// Multiplying by 0x010101 puts i in the red, green and blue channels alike, so i=100 gives
		// gray level 100.
		if (i<120)
			color = new Color(0x010101*i);
		else
			color = new Color(0x010101*(240-i));
		}
	}
