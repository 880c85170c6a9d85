/*
 * Spawns an orange mine drifting at 0.25 that spins at turnrate 1 or -1. It arms when the first
 * Starship comes within 150, and disarms when none is in range.
 */
import java.awt.Color;

class Smartmine extends Item {
	Smartmine(sf3 game, Item last_item) {super(game, last_item);}
	public void build(sf3 game, Item last_item) {
		if ((int)(Math.random()*2)==0)
			xpos = 0;
		else
			ypos = 0;
		facing = (int)(Math.random()*360);
		xvel = 0.25*Math.sin(facing*game.D2R);
		yvel = 0.25*Math.cos(facing*game.D2R);
		turnrate = (int)(Math.random()*2)*2-1;
		armor = game.level;
		color = new Color(0xff8000);
		pts = 5;
		ptx = new int[pts];
		pty = new int[pts];
		ptx[0] =  0; pty[0] =  5;
		ptx[1] =  4; pty[1] = -3;
		ptx[2] = -4; pty[2] = -3;
		ptx[3] =  0; pty[3] =  5;
		ptx[4] =  0; pty[4] =  10;
		smartbomb_sensitive = 1;
		}
	void action() {
		Sort item = sort();
		while ((item!=null) && !(item.item instanceof Starship))
			item = item.next;
		if ((item!=null) && (calc_distance(this, item.item)<150)) {
			// An eventtime of -1 means idle. On first contact the mine turns white, stops spinning
			// and waits 100 ticks before acting.
			if (eventtime==-1) {
				color = new Color(0xffffff);
				eventtime = game.time+100;
				turnrate = 0;
				}
			if (game.time>eventtime) {
				// Once armed it steers toward the ship and fires a Laser on every 10th tick.
				intercept(this, calc_angle(this, item.item), 0, 1);
				if ((game.time%10)==0)
					new Laser(game, this);
				}
			}
		else {
			// A null entry or a distant ship also lands here. The mine resets to orange and idle
			// and picks a new spin.
			if (eventtime!=-1) {
				color = new Color(0xff8000);
				eventtime = -1;
				turnrate = (int)(Math.random()*2)*2-1;
				}
			}
		}
	}
