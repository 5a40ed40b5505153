import java.util.Scanner;

/**
 * Console driver holding the single game and whose turn it is in static state.
 */
public class PlayGame {
	private static boolean p1turn; //whether it is player 1 or player 2's turn
	private static ChessGame game; //the game
	private static boolean p1check;
	private static boolean p2check;
	
	private static void move(int Crow, int Ccol, int Nrow, int Ncol){ //moves Piece at Crow, Ccol to Nrow, Ncol
		// The line-of-sight check runs before moveTo, so a blocked path is reported even if the
		// move shape itself is illegal.
		if(game.getBoard().getPieceAt(Crow, Ccol).checkLineOfSight(new ChessLocation(Crow, Ccol), new ChessLocation(Nrow, Ncol))){
			if(game.getBoard().getPieceAt(Crow, Ccol).moveTo(new ChessLocation(Nrow, Ncol))){ //if move is legal, board gets printed and turns changes
				// The turn only flips after moveTo succeeds; a rejected move leaves the same
				// player to move.
				p1turn = !p1turn;
				game.printBoard();
			}
			else{ //if move is illegal, user is told command is illegal and board is reprinted
				System.out.println("Invalid move");
				System.out.println();
				game.printBoard();
			}
		}
		else{ //if there is another piece blocking the way to the new location, reprint the board
			System.out.println("Invalid move: Another piece is blocking the path.");
			System.out.println();
			game.printBoard();
		}
		//check whether there is a winner
		if(game.isKingAlive()[0] == false){ //if player 1's king dies, then player 2 wins and the game resets
			System.out.println("Player 2 wins!");
			System.out.println();
			// restart keeps the current p1turn, so after a win the player whose turn came next
			// starts the new game.
			restart();
		}
		else if(game.isKingAlive()[1] == false){ //if player 2's king dies, then player 1 wins and the game resets
			System.out.println("Player 1 wins!");
			System.out.println();
			restart();
		}
		else if(p1turn == false){ //if it is player 2's turn, every piece's threatening locations are updated and it is checked if player 2's king is in check
			// Threats are refreshed before isCheck so the check message reflects the board after
			// this move.
			updateThreateningLocations();
			System.out.println("Player 2's turn:");
			isCheck();
		}
		else{ //if it is player 1's turn, every piece's threatening locations are updated and it is checked if player 1's king is in check
			updateThreateningLocations();
			System.out.println("Player 1's turn:");
			isCheck();
		}
		System.out.println("Type \"move\", \"restart\", or \"quit\".");
		System.out.println();
	}
	
	/**
	 * Both branches build the same game; they differ only in the printed starting player, since
	 * p1turn is left unchanged.
	 */
	private static void restart(){ //resets the game, letting the player whose turn it is move first.
		if(p1turn == true){
			game = new ChessGame("Player 1", "Player 2");
			p1turn = true;
			System.out.println("New game: ");
			System.out.println();
			game.printBoard();
			System.out.println("Player 1 starts");
		}
		else{
			game = new ChessGame("Player 1", "Player 2");
			p1turn = false;
			System.out.println("New game: ");
			System.out.println();
			game.printBoard();
			System.out.println("Player 2 starts");
		}
	}
	
	private static void updateThreateningLocations(){ //updates the threatening locations of each piece
		// Non-king pieces are updated first so the kings' check() calls in the second pass see
		// current threats.
		for(int i = 0; i <= 7; i++){ //loops through every piece
			for(int j = 0; j <= 7; j++){
				if(game.getBoard().getPieceAt(i, j) != null && !(game.getBoard().getPieceAt(i, j) instanceof King)){ //updates only if there is a piece at the location and if it is not a king
					game.getBoard().getPieceAt(i, j).updateThreateningLocations();
				}
			}
		}
		for(int i = 0; i <= 7; i++){ //loops through every piece again
			for(int j = 0; j <= 7; j++){
				if(game.getBoard().getPieceAt(i, j) instanceof King){ //updates the kings' threatening locations
					game.getBoard().getPieceAt(i, j).updateThreateningLocations();
					// Check is announced only for the king of the player about to move: 'K' on
					// Player 1's turn, 'k' on Player 2's.
					if(game.getBoard().getPieceAt(i, j).getId() == 'K' && game.getBoard().getPieceAt(i, j).check() != null && p1turn == true){ //announces if player 1's king is in check
						System.out.println("Check!");
					}
					else if(game.getBoard().getPieceAt(i, j).getId() == 'k' && game.getBoard().getPieceAt(i, j).check() != null && p1turn == false){ //announces if player 2's king is in check
						System.out.println("Check!");
					}
				}
			}
		}
	}
	
	private static void isCheck(){ //checks whether the king of the player whose turn it is is in check, and notifies the player.
		// Index 0 of getKings() is Player 1's king and index 1 is Player 2's, matching the turn
		// flag tested beside it.
		if(game.getKings()[0].check() != null && p1turn == true){
			System.out.println("The opponent's " + (game.getKings()[0].check()).toString() + " is threatening your king! Move your king!");
		}
		else if(game.getKings()[1].check() != null && p1turn == false){
			System.out.println("The opponent's " + (game.getKings()[1].check()).toString() + " is threatening your king! Move your king!");
		}
	}
	
	private static void quit(){ //if the player types "quit" the program ends
		System.out.println("Thank you for playing. Goodbye.");
		// Ends the whole process with status 0 and never returns to the input loop.
		System.exit(0);
	}
	
	public static void main(String[] args){ //starts the game
		
		System.out.println("This is a simple program consisting of one player moving chess pieces around a chessboard."); 
		System.out.println("The board indices go from left to right and range from rows 0-7 and colums 0-7.");
		System.out.println();
		game = new ChessGame("Player 1", "Player 2");
		game.printBoard();
    	System.out.println("Player 1 starts:");
    	System.out.println("Type \"move\" to move a piece, \"restart\" to restart game or \"quit\" to exit program.");
    	System.out.println();
    	
    	Scanner scanner = new Scanner(System.in);
    	String action = scanner.nextLine();
    	int Crow = 0;
    	int Ccol = 0;
    	int Nrow = 0;
    	int Ncol = 0;
    	// Player 1 always moves first in the initial game.
    	p1turn = true;
    	boolean error = false;
    	boolean finished = false;

    	while(finished == false){ //while the game is playing
    		if(action.equals("move")) { //if the user types move
    			error = false;
    			// Any non-integer input at any of the four prompts abandons the whole move; the
    			// values already parsed are discarded by the error flag.
    			try { //try to convert the user's inputs to integers
    				System.out.print("Enter current row of piece you would like to move: ");
    				action = scanner.nextLine();
    				Crow = Integer.parseInt(action);
    				System.out.print("Enter current col of piece you would like to move: ");
    				action = scanner.nextLine();
    				Ccol = Integer.parseInt(action);
    				System.out.print("Enter row of the location you would like to move that piece to: ");
    				action = scanner.nextLine();
    				Nrow = Integer.parseInt(action);
    				System.out.print("Enter col of the location you would like to move that piece to: ");
    				action = scanner.nextLine();
    				Ncol = Integer.parseInt(action);
    			} catch (Exception e) { //notify user if they mistyped a command
    				System.out.println("Invalid command");
    				System.out.println();
    				System.out.println("Type \"move\", \"restart\", or \"quit\".");
    				error = true;
    			} 
    			System.out.println();
    			if(error == false){
    				// All four coordinates must lie in 0..7 before any board lookup, which keeps
    				// getPieceAt within the 8x8 board.
    				if(Crow <= 7 && Crow >= 0 && Ccol <= 7 && Ccol >= 0 && Nrow <= 7 && Nrow >= 0 && Ncol <= 7 && Ncol >= 0){ //if all indices are correct
    					if(game.getBoard().getPieceAt(Crow, Ccol) == null){ //if the user tries to move a null piece, it is notified and the board is reprinted
    						System.out.println("No piece at that location");
    						System.out.println();
    						game.printBoard();
    						System.out.println("Type \"move\", \"restart\", or \"quit\".");
    					}
    					else if(p1turn == true && !game.getBoard().getPieceAt(Crow, Ccol).getPlayer().equals("Player 1")){ //if player 1 tries to move player 2's piece, it is notified and it is reprinted
    						System.out.println("Cannot move opponent's piece.");
    						System.out.println();
    						game.printBoard();
    						System.out.println("Type \"move\", \"restart\", or \"quit\".");
    					}
    					else if(p1turn == false && game.getBoard().getPieceAt(Crow, Ccol).getPlayer().equals("Player 1")){ //if player 2 tries to move player 1's piece, it is notified and it is reprinted
    						System.out.println("Cannot move opponent's piece.");
    						System.out.println();
    						game.printBoard();
    						System.out.println("Type \"move\", \"restart\", or \"quit\".");
    					}
    					else{ //if move is able to be put in place, move() method is called
    						move(Crow, Ccol, Nrow, Ncol);
    					}
    				}
    				else{ //if the user types an out of bounds index, it is notified and it is reprinted
    					System.out.println("Invalid board location");
        				System.out.println();
    					game.printBoard();
    					System.out.println("Type \"move\", \"restart\", or \"quit\".");
    				}
    			}
    		}
    		else if(action.equals("restart")){ //if user types "restart", the game restarts with the current player going first
    			restart();
    		}
    		else if(action.equals("quit")){ //if user tyles "quit" the program ends
    			quit();
    		}
    		// Unrecognized commands are silently ignored and the next line is read; finished is
    		// never set, so only quit ends the loop.
    		action = scanner.nextLine(); //gets user's next input
    	}
	}
}
