/**
 * Owns one board and the two player names, and its constructor creates all thirty-two pieces, each
 * of which registers itself on that board through getBoard. The board is therefore created before
 * any piece. After setup this class only reads the board: isKingAlive and getKings scan all 64
 * cells for kings by id character, and printBoard writes the grid to standard output.
 */
public class ChessGame {
	
	private ChessBoard board;
	private String player1,player2;
	
	/**
	 * Creates new ChessGame Instance and places the pieces of both players in the board
	 * @param Player1
	 * @param Player2
	 */
	public ChessGame(String Player1,String Player2) {
		player1=Player1;
		player2=Player2;
		board=new ChessBoard();
			
		//player 1 piece deploy
		new Rook(this,Player1,new ChessLocation(0,0),'R');
		new Knight(this,Player1,new ChessLocation(1,0),'N');
		new Bishop(this,Player1,new ChessLocation(2,0),'B');
		new King(this,Player1,new ChessLocation(3,0),'K');
		new Queen(this,Player1,new ChessLocation(4,0),'Q');
		new Bishop(this,Player1,new ChessLocation(5,0),'B');
		new Knight(this,Player1,new ChessLocation(6,0),'N');
		new Rook(this,Player1,new ChessLocation(7,0),'R');
		
		new Pawn(this,Player1,new ChessLocation(0,1),'P');
		new Pawn(this,Player1,new ChessLocation(1,1),'P');
		new Pawn(this,Player1,new ChessLocation(2,1),'P');
		new Pawn(this,Player1,new ChessLocation(3,1),'P');
		new Pawn(this,Player1,new ChessLocation(4,1),'P');
		new Pawn(this,Player1,new ChessLocation(5,1),'P');
		new Pawn(this,Player1,new ChessLocation(6,1),'P');
		new Pawn(this,Player1,new ChessLocation(7,1),'P');
		
		//player 2 piece deploy

		
		new Rook(this,Player2,new ChessLocation(0,7),'r');
		new Knight(this,Player2,new ChessLocation(1,7),'n');
		new Bishop(this,Player2,new ChessLocation(2,7),'b');
		// Player 2's king and queen sit at rows 4 and 3, the reverse of player 1's rows 3 and 4.
		new King(this,Player2,new ChessLocation(4,7),'k');
		new Queen(this,Player2,new ChessLocation(3,7),'q');
		new Bishop(this,Player2,new ChessLocation(5,7),'b');
		new Knight(this,Player2,new ChessLocation(6,7),'n');
		new Rook(this,Player2,new ChessLocation(7,7),'r');
		
		new Pawn(this,Player2,new ChessLocation(0,6),'p');
		new Pawn(this,Player2,new ChessLocation(1,6),'p');
		new Pawn(this,Player2,new ChessLocation(2,6),'p');
		new Pawn(this,Player2,new ChessLocation(3,6),'p');
		new Pawn(this,Player2,new ChessLocation(4,6),'p');
		new Pawn(this,Player2,new ChessLocation(5,6),'p');
		new Pawn(this,Player2,new ChessLocation(6,6),'p');
		new Pawn(this,Player2,new ChessLocation(7,6),'p');
		
	}
	/**
	 * provide the chessboard
	 * @return this.board
	 */
	public ChessBoard getBoard() {
		return board;
	}
	
	/**
	 * method to  return an Array of Boolean if kings are alive.Array size=2. Index0 for player1 and Index1 for player 2
	 * @return boolean []isKing alive array. 
	 */
	public boolean[] isKingAlive() {
		// Kings are recognised by id alone, not by player name: 'K' sets index 0 and 'k' sets
		// index 1, and a missing king leaves its entry false.
		boolean[] aliveKings;
		aliveKings=new boolean[2];
		boolean p1king=false;
		boolean p2king=false;
		
		
		for(int i=0;i<=7;i++) {
			for(int j=0;j<=7;j++) {
				if(this.getBoard().getPieceAt(i, j)!=null){
					if(this.getBoard().getPieceAt(i, j) instanceof King) {
						if(this.getBoard().getPieceAt(i, j).getId()=='K') {
							p1king=true;
					}else
						if(this.getBoard().getPieceAt(i, j).getId()=='k') {
							p2king=true;
						}	
					}
				}
			}
		}
		
		aliveKings[0]=p1king;
		aliveKings[1]=p2king;
		return aliveKings;
	}
	/**
	 * this method will return an array of chesspieces of size 2. one place for each kings
	 * @return ChessPiece[] King1 and King2 chess piece object
	 */
	public ChessPiece[] getKings() {
		// Two full scans, one per id; an entry stays null when no such piece is on the board, and
		// if two pieces shared an id, the last one in row-major order would be kept.
		ChessPiece[] kings= new ChessPiece[2];
		
		for(int i=0;i<=7;i++) {
			for(int j=0;j<=7;j++) {
				if(this.getBoard().getPieceAt(i, j)!=null){
					if(this.getBoard().getPieceAt(i, j).getId()=='K') {
						kings[0]=this.getBoard().getPieceAt(i, j);
					}
				}
			}
		}
		for(int i=0;i<=7;i++) {
			for(int j=0;j<=7;j++) {
				if(this.getBoard().getPieceAt(i, j)!=null){
					if(this.getBoard().getPieceAt(i, j).getId()=='k') {
						kings[1]=this.getBoard().getPieceAt(i, j);
					}
				}
			}
		}
		
		
		return kings;
	}
	
	/**
	 * method to print/ display the chessboard
	 */
	public void printBoard() {
		// counter counts the cells on the current line; after the eighth it starts a new line
		// labelled with row i, so at i=1, j=0 it prints the newline and '1' before that row's
		// first cell. Row 0's label is printed before the loop.
		int counter=0;
		System.out.println("       0      1      2      3      4      5      6      7   ");
		System.out.println();
		System.out.print("0   ");
			for(int i=0;i<board.getBoard().length;i++) {
				for(int j=0;j<board.getBoard()[i].length;j++) {
					if(counter==8){
						System.out.println();
						System.out.print(i+"   ");	
						counter=0;
					}
				if(board.getBoard()[i][j]==null) {
					System.out.print("   -   ");
				}else {
				System.out.print("   "+board.getPieceAt(i,j).getId()+"   ");
				}
				counter++;
				}
			}
			System.out.println();
			System.out.println();
		}
	
}
