/*
 * Builds a green enemy that stays in place, turns and fires at random, and teleports to a random
 * spot. shieldtime spaces the jumps at least 100 ticks apart.
 */
import java.awt.Color;

class Hopper extends Item{

	Hopper(sf3 game, Item origin) {
		super(game, origin);
	}

	public void build(sf3 game, Item origin) {
		facing = (int) (Math.random() * 360);
		armor = game.level;
		// The first jump is blocked for 100 ticks.
		shieldtime = game.time + 100;
		color = new Color(0x007f00);
		pts = 4;
		ptx = new int [pts];
		pty = new int [pts];
		ptx[0] = 3;   pty[0] =  10;
		ptx[1] = -3;  pty[1] = 10;
		ptx[2] = -6;  pty[2] =-10;
		ptx[3] = 6;   pty[3] =-10;

		smartbomb_sensitive = 1;
	}

	void action() {
		if ((int) (Math.random() * 100) == 0) 
			turnrate = 2 * (int) (Math.random() * 3 - 1);
		if ((int) (Math.random() * 100) == 0)
			new Laser(game, this);

		// occasionally jump to a random spot
		if (shieldtime < game.time)
			if ((int) (Math.random() * 250) == 0) {
				// Each jump chance is 1 in 250 per tick once the cooldown has passed.
				xpos = Math.random() * game.MAX_XSIZE;
				ypos = Math.random() * game.MAX_YSIZE;
				turnrate = 0;

				// The 100-tick cooldown restarts after each jump.
				shieldtime = game.time + 100;
			}
	}

}
