/*
 * Spawns a cyan enemy on an edge at speed 3, the fastest build here, with armor equal to the
 * level.
 */
import java.awt.Color;

class Speeder extends Item {
	Speeder(sf3 game, Item last_item) {
		super(game, last_item);
		}

	public void build(sf3 game, Item last_item) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;
		facing = (int)(Math.random()*360);
		xvel = 3*Math.sin(facing*game.D2R);
		yvel = 3*Math.cos(facing*game.D2R);
		armor = game.level;
		color = new Color(0x00ffff);
		pts = 6;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] =  0; pty[0] =  10;
		ptx[1] = -3; pty[1] = -2;
		ptx[2] = -9; pty[2] = -5;
		ptx[3] =  0; pty[3] = -9;
		ptx[4] =  9; pty[4] = -5;
		ptx[5] =  3; pty[5] = -2;
		smartbomb_sensitive = 1;
		}

	/**
	 * Left empty, so it never steers itself and keeps the heading and speed it was built with.
	 */
	void action() {
		}
	}
