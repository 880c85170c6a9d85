/*
 * Builds the player ship at the field centre with a 100-tick shield and armor 5. Each action reads
 * the game.actions key flags to fire weapons, buy shields, warp or thrust, and most of these cost
 * score. Damage scatters debris, takes a life, disables the ship and sets eventtime for a respawn
 * 250 ticks later. Action handles that respawn.
 */
import java.awt.Color;
import java.awt.Graphics;

class Starship extends Item {
	Starship(sf3 game, Item last_item) {super(game, last_item);}
	public void build(sf3 game, Item last_item) {
		xpos = game.MAX_XSIZE/2;
		ypos = game.MAX_YSIZE/2;
		xvel = 0;
		yvel = 0;
		shieldtime = game.time+100;
		collisiontype = GOODGUY;
		armor = 5;
		color = new Color(0xffffff);
		pts = 3;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] =  0; pty[0] =  9;
		ptx[1] = -4; pty[1] = -5;
		ptx[2] =  4; pty[2] = -5;
		mustdestroy = false;
		}
	// actions is indexed by key character code; 1004-1007 are the arrow keys
	public void action() {
		// On the exact tick set by damage(), the ship comes back live with a fresh 100-tick
		// shield, as long as a life remains.
		if (eventtime==game.time && game.lives>0) {
			collisiontype = GOODGUY;
			shieldtime = game.time+100;
			game.warpin();
			}
		// collisiontype GOODGUY marks a live ship; damage() sets NONE, which also hides it in
		// draw().
		if (collisiontype==GOODGUY) {
			// Every weapon, the 'o' shift and the warp share last_shottime, so using one restarts
			// the cooldown for all. A laser at tick 500 blocks a missile until tick 601.
			if (game.actions[' ']==1)
				if (game.time-game.last_shottime>10) {
					game.score -= 50;
					new Laser(game, this);
					game.last_shottime = game.time;
					}
			if (game.actions['b']==1)
				if ((game.time-game.last_shottime>50) && (game.bombs>0)) {
					game.bombs -= 1;
					game.score -= 10000;
					new Bomb(game, this);
					game.last_shottime = game.time;
					}
			if (game.actions['g']==1)
				if (game.time-game.last_shottime>100) {
					game.score -= 1000;
					new Guidedmissile(game, this);
					game.last_shottime = game.time;
					}
			if (game.actions['h']==1)
				if (game.time-game.last_shottime>100) {
					game.score -= 2000;
					new Heatseeker(game, this);
					game.last_shottime = game.time;
					}
			if (game.actions['m']==1)
				if (game.time-game.last_shottime>100) {
					game.score -= 250;
					new Missile(game, this);
					game.last_shottime = game.time;
					}
			if (game.actions['o']==1)
				if (game.time-game.last_shottime>100) {
					// The offset moves the ship to (MAX_XSIZE, MAX_YSIZE). Every item linked after
					// it through next moves by the same amount, so relative positions hold.
					double xrehome = game.MAX_XSIZE-game.starship.xpos;
					double yrehome = game.MAX_YSIZE-game.starship.ypos;
					Item item = game.starship;
					while (item!=null) {
						item.xpos += xrehome;
						item.ypos += yrehome;
						item = item.next;
						}
					game.last_shottime = game.time;
					}
			// A shield can be bought only when under 200 ticks remain. Setting 250 ahead means
			// holding 's' spends at most one shield per 51 ticks.
			if (game.actions['s']==1)
				if (shieldtime-game.time<200)
					if (game.shields>0) {
						game.shields -= 1;
						game.score -= 1000;
						shieldtime = game.time+250;
						}
			if (game.actions['w']==1) {
				if (game.time-game.last_shottime>100) {
					// The ship warps out at its old place and warps in at a random point inside
					// the field.
					game.warpout();
					xpos = (int)(Math.random()*game.MAX_XSIZE);
					ypos = (int)(Math.random()*game.MAX_YSIZE);
					game.warpin();
					game.last_shottime = game.time;
					}
				}
			// Key 1004 thrusts against the facing and 1005 along it, at 0.05 per call.
			if (game.actions[1004]==1) {
				xvel -= 0.05*Math.sin(facing*game.D2R);
				yvel -= 0.05*Math.cos(facing*game.D2R);
				}
			if (game.actions[1005]==1) {
				// Exhaust and the engine sound play only on every 5th tick while thrusting, not on
				// every call.
				if ((game.time%5)==0) {
					new Exhaust(game, this);
					if (game.sound_engines!=null) {
						game.sound_engines.setFramePosition(0);
						game.sound_engines.start();
						}
					}
				xvel += 0.05*Math.sin(facing*game.D2R);
				yvel += 0.05*Math.cos(facing*game.D2R);
				}
			if (game.actions[1006]==1)
				facing -= 5;
			if (game.actions[1007]==1)
				facing += 5;
			}
		}
	/**
	 * Does not touch armor. Each call costs a life, leaves 50 Debris at the ship's position and
	 * parks it at the centre with zero velocity.
	 */
	public void damage() {
		for (int i=0; i<50; i++)
			new Debris(game, this);
		game.lives -= 1;
		collisiontype = NONE;
		eventtime = game.time+250;
		xpos = game.MAX_XSIZE/2;
		ypos = game.MAX_YSIZE/2;
		xvel = 0;
		yvel = 0;
		if (game.sound_dead!=null) {
			game.sound_dead.setFramePosition(0);
			game.sound_dead.start();
			}
		}
	public void draw(Graphics g) {
		if (collisiontype==GOODGUY)
			super.draw(g);
		}
	};
